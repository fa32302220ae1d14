package systems.elrinor.poc.ui;

import v4.c_2;

/**
 * Both kinds forward the same integer, action and callback. Kind 0 runs onConfirm and any other
 * kind onConfirmSecondary.
 */
public final class TgDialogThunk implements v4.a_2 {
    public final Integer integer;
    public final c_2 action;
    public final v4.a_2 callback;
    public final int kind;

    /**
     * The integer stays boxed, so this class never unboxes a null.
     */
    public TgDialogThunk(Integer integer, c_2 action, v4.a_2 callback, int kind) {
        this.kind = kind;
        this.integer = integer;
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DialogsKt$TgDialog$4.onConfirm(this.integer, this.action, this.callback);
            default:
                return DialogsKt$TgDialog$4.onConfirmSecondary(this.integer, this.action, this.callback);
        }
    }
}
