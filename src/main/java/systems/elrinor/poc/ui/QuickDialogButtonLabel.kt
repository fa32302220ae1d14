package systems.elrinor.poc.ui

import androidx.compose.foundation.layout.RowScope
import h4.m_2
import o0.z2_2
import r0.s_2
import systems.elrinor.poc.R
import v4.f_2

internal class QuickDialogButtonLabel(
    private val priv: r0.a1_2<Boolean>,
) : f_2<RowScope, r0.o_2, Int, m_2> {
    override fun invoke(rowScope: RowScope, composer: r0.o_2, changed: Int): m_2 {
    // The mask 0x11 tests two bit pairs at once, and only the value 16 allows the early exit.
    if (changed and 0x11 == 16) {
        val composerImpl = composer as s_2
        if (composerImpl.E()) {
            composerImpl.V()
            return m_2.a
        }
    }
    // The label follows priv: private_call while it is true, otherwise quick_go.
    val value = y4.a_2.W(
        composer,
        if (priv.value) {
            R.string.private_call
        } else {
            R.string.quick_go
        },
    )
    z2_2.b(
        value,
        null,
        C.Signal,
        0L,
        null,
        0L,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        composer,
        0,
        0,
        262138,
    )
    return m_2.a
}
}
