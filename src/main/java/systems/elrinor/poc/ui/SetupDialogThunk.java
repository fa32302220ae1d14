package systems.elrinor.poc.ui;

import ovh.adan.dmr.CallsignLookup;

import systems.elrinor.poc.Master;

import v4.c_2;

/**
 * Field types depend on kind. Kind 0 holds c_2, CallsignLookup.Match and v4.a_2, kind 1 a Master
 * and two r0.a1_2, and other kinds a Ui and two r0.a1_2.
 */
public final class SetupDialogThunk implements v4.a_2 {
    public final Object first;
    public final Object second;
    public final int kind;
    public final Object third;

    public SetupDialogThunk(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DialogsKt$QuickDialog$4.selectMatch((c_2) this.first, (CallsignLookup.Match) this.second, (v4.a_2) this.third);
            case 1:
                return SetupKt.selectMaster((Master) this.first, (r0.a1_2) this.second, (r0.a1_2) this.third);
            default:
                return TerminalKt.HomeTgKey$lambda$23$lambda$22((Ui) this.first, (r0.a1_2) this.second, (r0.a1_2) this.third);
        }
    }
}
