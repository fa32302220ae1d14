/*
 * Lets one class stand in for seven no-argument handlers that all take the same MutableState.
 * invoke forwards the state and returns the handler's result.
 */
package systems.elrinor.poc.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * One no-argument action over a single MutableState state holder. variant selects which screen handler
 * receives it.
 */
public final class ScreenAction implements Function0 {
    public final int variant;
    public final MutableState state;

    /**
     * state is stored without a null check, so a null reaches whichever handler the variant picks.
     */
    public ScreenAction(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Variants 0 to 5 each pick their own handler. Every other value, negatives included,
        // falls to HomeTgKey$lambda$34$lambda$33.
        switch (this.variant) {
            case 0:
                return SetupKt$SetupScreen$3$1$7.updateState(this.state);
            case 1:
                return TalkgroupsKt$TalkgroupsScreen$1$4.createClearAction(this.state);
            case 2:
                return TerminalKt$HomeTgKey$6.invoke$lambda$1$lambda$0(this.state);
            case 3:
                return TerminalKt$HomeTgKey$7.invoke$lambda$10$lambda$5$lambda$4(this.state);
            case 4:
                return ComponentsKt.flipFoldState(this.state);
            case 5:
                return TalkgroupsKt.resetAskRemove(this.state);
            default:
                return TerminalKt.HomeTgKey$lambda$34$lambda$33(this.state);
        }
    }
}
