package systems.elrinor.poc.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ovh.adan.dmr.CallsignLookup;

import systems.elrinor.poc.Master;

/**
 * Field types depend on kind. Kind 0 holds Function1, CallsignLookup.Match and Function0, kind 1 a Master
 * and two MutableState, and other kinds a Ui and two MutableState.
 */
public final class SetupDialogAction implements Function0 {
    public final Object first;
    public final Object second;
    public final int kind;
    public final Object third;

    public SetupDialogAction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DialogsKt$QuickDialog$4.selectMatch((Function1) this.first, (CallsignLookup.Match) this.second, (Function0) this.third);
            case 1:
                return SetupKt.selectMaster((Master) this.first, (MutableState) this.second, (MutableState) this.third);
            default:
                return TerminalKt.HomeTgKey$lambda$23$lambda$22((Ui) this.first, (MutableState) this.second, (MutableState) this.third);
        }
    }
}
