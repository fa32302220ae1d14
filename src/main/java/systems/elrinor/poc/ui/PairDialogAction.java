/*
 * Zero-argument callback that keeps two Function0 values and passes both, in stored order, to a
 * callAndDismiss helper. Kind 0 uses the PrivateAskDialog helper, and any other kind uses the
 * QuickDialog one.
 */
package systems.elrinor.poc.ui;

import kotlin.jvm.functions.Function0;

public final class PairDialogAction implements Function0 {
    public final Function0 first;
    public final Function0 second;
    public final int kind;

    public PairDialogAction(Function0 first, Function0 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DialogsKt$PrivateAskDialog$1.callAndDismiss(this.first, this.second);
            default:
                return DialogsKt$QuickDialog$2.callAndDismiss(this.first, this.second);
        }
    }
}
