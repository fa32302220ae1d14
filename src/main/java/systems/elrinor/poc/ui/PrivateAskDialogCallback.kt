package systems.elrinor.poc.ui

import h4.m_2

internal class PrivateAskDialogCallback(
    private val onCall: v4.a_2<m_2>,
    private val onDismiss: v4.a_2<m_2>,
) : v4.a_2<m_2> {
    override fun invoke(): m_2 {
    // onCall always runs before onDismiss; swapping the order would dismiss before calling.
    onCall.invoke()
    onDismiss.invoke()
    return m_2.a
}
}
