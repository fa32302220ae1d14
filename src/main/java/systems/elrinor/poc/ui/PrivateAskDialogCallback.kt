/*
 * Each invoke runs onCall first, then onDismiss, and returns Unit.
 */
package systems.elrinor.poc.ui

internal class PrivateAskDialogCallback(
    private val onCall: () -> Unit,
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke(): Unit {
    onCall.invoke()
    onDismiss.invoke()
    return Unit
}
}
