/*
 * Binds a Function1 callback and one AppState.Heard entry into a Function0. When it runs, both are
 * handed to a ComponentsKt click handler.
 */
package systems.elrinor.poc.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ovh.adan.dmr.AppState;

public final class HeardAction implements Function0 {
    public final int variant;
    public final Function1 onAction;
    public final AppState.Heard heard;

    public HeardAction(Function1 onAction, AppState.Heard heard, int variant) {
        this.variant = variant;
        this.onAction = onAction;
        this.heard = heard;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ComponentsKt.onSrcClick(this.onAction, this.heard);
            // Any variant other than 0 routes to onTgClick instead of onSrcClick.
            default:
                return ComponentsKt.onTgClick(this.onAction, this.heard);
        }
    }
}
