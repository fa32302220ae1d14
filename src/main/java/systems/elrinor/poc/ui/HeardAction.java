package systems.elrinor.poc.ui;

import ovh.adan.dmr.AppState;

import v4.a_2;
import v4.c_2;

/**
 * One no-argument action covers two click targets on a heard entry. The target is chosen by
 * variant.
 */
public final class HeardAction implements a_2 {
    public final int variant;
    public final c_2 onAction;
    public final AppState.Heard heard;

    public HeardAction(c_2 onAction, AppState.Heard heard, int variant) {
        this.variant = variant;
        this.onAction = onAction;
        this.heard = heard;
    }

    @Override
    public final Object invoke() {
        // Variant 0 goes to the source click. Every other value goes to the talkgroup click.
        switch (this.variant) {
            case 0:
                return ComponentsKt.onSrcClick(this.onAction, this.heard);
            default:
                return ComponentsKt.onTgClick(this.onAction, this.heard);
        }
    }
}
