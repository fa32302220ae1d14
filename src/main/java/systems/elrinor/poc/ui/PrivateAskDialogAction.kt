package systems.elrinor.poc.ui

import o0.m1_2
import r0.n_2
import r0.s_2

internal class `DialogsKt$PrivateAskDialog$1`(
    private val onCall: () -> Unit,
    private val onDismiss: () -> Unit,
) : (r0.o_2, Int) -> Unit {
    override fun invoke(composer: r0.o_2, changed: Int): Unit {
    // Only when the low two bits of changed equal 2 and E() is true does this call end after V()
    // without rebuilding the button.
    if (changed and 3 == 2) {
        val composerImpl = composer as s_2
        if (composerImpl.E()) {
            composerImpl.V()
            return Unit
        }
    }
    val composerImpl = composer as s_2
    composerImpl.a0(-1633490746)
    val inputsChanged = composerImpl.f(onCall) or composerImpl.f(onDismiss)
    val call = onCall
    val dismiss = onDismiss
    var remembered = composerImpl.P()
    // A new PrivateAskDialogCallback is made only when either callback changed or nothing is
    // stored yet, so the same click handler is otherwise reused.
    if (inputsChanged || remembered === n_2.a) {
        val value = PrivateAskDialogCallback(
            call,
            dismiss,
        )
        composerImpl.k0(value)
        remembered = value
    }
    val onClick = remembered as () -> Unit
    composerImpl.p(false)
    m1_2.f(onClick, null, false, null, null, null, `ComposableSingletons$DialogsKt`.INSTANCE.`getLambda$_428664423$app_fullWeb`(), composerImpl, 805306368, 510)
    return Unit
}

    companion object {
        /** OK: calls, then dismisses. */
        @JvmStatic fun callAndDismiss(onCall: () -> Unit, onDismiss: () -> Unit): Any = PrivateAskDialogCallback(onCall, onDismiss).invoke()
    }
}
