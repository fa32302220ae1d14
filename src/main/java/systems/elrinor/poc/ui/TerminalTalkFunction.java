/*
 * Single-argument callback bound to a Ui. Kind 0 unboxes an Integer for selectTg, and any other
 * kind unboxes a Boolean for onScannerCheckedChange, so a null argument throws
 * NullPointerException either way.
 */
package systems.elrinor.poc.ui;

import kotlin.jvm.functions.Function1;

public final class TerminalTalkFunction implements Function1 {
    public final Ui ui;
    public final int kind;

    public TerminalTalkFunction(Ui ui, int kind) {
        this.kind = kind;
        this.ui = ui;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return TerminalKt$TerminalScreen$1$1.selectTg(this.ui, ((Integer) obj).intValue());
            default:
                return TalkgroupsKt.onScannerCheckedChange(this.ui, ((Boolean) obj).booleanValue());
        }
    }
}
