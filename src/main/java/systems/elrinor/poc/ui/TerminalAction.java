/*
 * Binds a Ui to one of eleven terminal actions and runs it when called with no arguments. Kinds 0
 * to 3 go to openTgDialog, endPrivate, openTgDialogFromMemo and toggleFavorite. Kinds 4 to 8 go to
 * the PocKt step, power, settings and exit handlers, and kind 9 goes to onScannerToggle. Every
 * other kind, negative ones included, goes to the ParrotKey lambda.
 */
package systems.elrinor.poc.ui;

import kotlin.jvm.functions.Function0;

public final class TerminalAction implements Function0 {
    public final int kind;
    public final Ui ui;

    public TerminalAction(Ui ui, int kind) {
        this.kind = kind;
        this.ui = ui;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Ui ui = this.ui;
        switch (kind) {
            case 0:
                return TerminalKt$TerminalScreen$1$1.openTgDialog(ui);
            case 1:
                return TerminalKt$TerminalScreen$1$1.endPrivate(ui);
            case 2:
                return TerminalKt$TerminalScreen$1$1.openTgDialogFromMemo(ui);
            case 3:
                return TerminalKt$TerminalScreen$1$1$1$5.toggleFavorite(ui);
            case 4:
                return PocKt.invokeStepUp(ui);
            case 5:
                return PocKt.invokePower(ui);
            case 6:
                return PocKt.invokeSettings(ui);
            case 7:
                return PocKt.invokeStepDown(ui);
            case 8:
                return PocKt.invokeExit(ui);
            case 9:
                return TalkgroupsKt.onScannerToggle(ui);
            default:
                return TerminalKt.ParrotKey$lambda$10$lambda$9(ui);
        }
    }
}
