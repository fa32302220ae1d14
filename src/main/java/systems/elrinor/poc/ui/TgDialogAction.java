/*
 * Zero-argument callback that keeps an Integer, a Function1 and a Function0 and passes all three
 * to onConfirm for kind 0 or to onConfirmSecondary for any other kind. Both TgDialog handlers get
 * the arguments in the same order.
 */
package systems.elrinor.poc.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TgDialogAction implements Function0 {
    public final Integer integer;
    public final Function1 action;
    public final Function0 callback;
    public final int kind;

    public TgDialogAction(Integer integer, Function1 action, Function0 callback, int kind) {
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
