/*
 * Forwards the captured Ui and index, plus the Composer and the int it is given, to HomeTgKey's
 * lambda for kind 0 or ParrotKey's lambda for any other kind.
 */
package systems.elrinor.poc.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class TerminalArgFunction implements Function2 {
    public final int kind;
    public final int index;
    public final Ui ui;

    public TerminalArgFunction(Ui ui, int index, int kind) {
        this.kind = kind;
        this.ui = ui;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer resultValue = (Composer) obj;
        // Both casts run before the switch, so a null or non-Integer second argument throws
        // whatever the kind.
        int intValue = ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                return TerminalKt.HomeTgKey$lambda$35(this.ui, this.index, resultValue, intValue);
            default:
                return TerminalKt.ParrotKey$lambda$12(this.ui, this.index, resultValue, intValue);
        }
    }
}
