package systems.elrinor.poc.ui;

/**
 * Kind 0 goes to the PrivateAskDialog handler and any other kind to the QuickDialog one. Both
 * receive first and second in the same order.
 */
public final class PairDialogThunk implements v4.a_2 {
    public final v4.a_2 first;
    public final v4.a_2 second;
    public final int kind;

    public PairDialogThunk(v4.a_2 first, v4.a_2 second, int kind) {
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
