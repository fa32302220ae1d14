package systems.elrinor.poc.ui;

import kotlin.jvm.functions.Function0;

/**
 * No state is captured, so equal kinds behave alike. Kinds 0 to 5 are explicit, and 6 or above
 * runs noHuntEnd.
 */
public final class FixedAction implements Function0 {
    public final int kind;

    public FixedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TerminalKt$TerminalScreen$1$1.heardTabNoOp();
            case 1:
                return ComponentsKt.foldExpandedState();
            case 2:
                return ComponentsKt.toggleMuteOnClick();
            case 3:
                return ComponentsKt.toggleMuteOnPress();
            case 4:
                return Ui.noOpenAir();
            case 5:
                return Ui.noHuntRelease();
            default:
                return Ui.noHuntEnd();
        }
    }
}
