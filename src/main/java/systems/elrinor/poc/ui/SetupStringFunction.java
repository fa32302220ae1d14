package systems.elrinor.poc.ui;

import i1.r_2;

import v4.c_2;

/**
 * The slider's focus-change callback (kind 3, the only kind built): it expects an r_2.
 */
public final class SetupStringFunction implements c_2 {
    public final r0.a1_2 state;
    public final int kind;

    public SetupStringFunction(r0.a1_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 1:
                return TerminalKt$HomeTgKey$7.invoke$lambda$10$lambda$3$lambda$2(state, (String) obj);
            case 2:
                // A null Boolean throws NullPointerException here on unboxing.
                return TerminalKt$HomeTgKey$7.invoke$lambda$10$lambda$9$lambda$8$lambda$7(state, ((Boolean) obj).booleanValue());
            case 3:
            default:
                return KeypadKt.sliderFocusChanged(state, (r_2) obj);
        }
    }
}
