package systems.elrinor.poc.ui;

public final class ComponentsInvoke2 implements v4.e_2 {
    public final int kind;
    public final v4.e_2 inner;
    public final int index;

    /**
     * Arguments come as index, kind, inner. kinds 1 and 2 apply keypad focus, and
     * any other value applies the theme. index and changed are passed through unchanged.
     */
    public ComponentsInvoke2(int index, int kind, v4.e_2 inner) {
        super();
        this.kind = kind;
        this.inner = inner;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 1:
                return KeypadKt.keypadFocusComposable(this.inner, this.index, (r0.o_2) composer, (int) ((Integer) changed));
            case 2:
                return KeypadKt.keypadFocusRestart(this.inner, this.index, (r0.o_2) composer, (int) ((Integer) changed));
            default:
                return ThemeKt.restartAdnTheme(this.inner, this.index, (r0.o_2) composer, (int) ((Integer) changed));
        }
    }
}
