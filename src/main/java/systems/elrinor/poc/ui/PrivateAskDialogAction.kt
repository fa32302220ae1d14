/*
 * Builds one m1_2.f entry whose click handler runs onCall and then onDismiss. The handler is a
 * PrivateAskDialogCallback kept in a remembered slot and rebuilt only when either callback
 * instance changes, so recompositions keep passing the same handler. The companion runs the same
 * call-then-dismiss pair at once, with no Composer involved.
 */
package systems.elrinor.poc.ui

import androidx.compose.runtime.Composer
import o0.m1_2

internal class `DialogsKt$PrivateAskDialog$1`(
    private val onCall: () -> Unit,
    private val onDismiss: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int): Unit {
    // Only when the low two bits of changed equal 2 and skipping is true does this call end after skipToGroupEnd()
    // without rebuilding the button.
    if (changed and 3 == 2) {
        if (composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
    }
    // This group holds only the remembered slot. It is closed before m1_2.f is called, so the slot
    // lines up with the same group on every pass.
    composer.startReplaceGroup(-1633490746)
    val inputsChanged = composer.changed(onCall) or composer.changed(onDismiss)
    val call = onCall
    val dismiss = onDismiss
    var remembered = composer.rememberedValue()
    if (inputsChanged || remembered === Composer.Empty) {
        val value = PrivateAskDialogCallback(
            call,
            dismiss,
        )
        composer.updateRememberedValue(value)
        remembered = value
    }
    val onClick = remembered as () -> Unit
    composer.endReplaceGroup()
    m1_2.f(onClick, null, false, null, null, null, `ComposableSingletons$DialogsKt`.INSTANCE.`getLambda$_428664423$app_fullWeb`(), composer, 805306368, 510)
    return Unit
}

    companion object {
        /** OK: calls, then dismisses. */
        @JvmStatic fun callAndDismiss(onCall: () -> Unit, onDismiss: () -> Unit): Any = PrivateAskDialogCallback(onCall, onDismiss).invoke()
    }
}
