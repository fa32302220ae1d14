/*
 * Wraps a Function0 in another Function0 that hands it to one of two handlers, chosen by variant.
 */
package systems.elrinor.poc.ui;

import kotlin.jvm.functions.Function0;

public final class DelegateAction implements Function0 {
    public final int variant;
    public final Function0 action;

    public DelegateAction(Function0 action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return AirKt.invokeHuntRelease(this.action);
            // Every variant other than 0 lands here, negatives included.
            default:
                return TalkgroupsKt.runCallback(this.action);
        }
    }
}
