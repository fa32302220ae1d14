package systems.elrinor.poc.ui;

import v4.a_2;

public final class DelegateAction implements a_2 {
    public final int variant;
    public final a_2 action;

    public DelegateAction(a_2 action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Variant 0 goes to the hunt release. Every other value runs the action through
        // TalkgroupsKt.runCallback.
        switch (this.variant) {
            case 0:
                return AirKt.invokeHuntRelease(this.action);
            default:
                return TalkgroupsKt.runCallback(this.action);
        }
    }
}
