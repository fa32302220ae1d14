/*
 * Supplies the go label: it shows private_call while priv is true and quick_go otherwise, always
 * coloured AdnColors.Signal. All other z2_2.b arguments stay at zero, null or false. Because
 * priv.value is read while composing, the label tracks that state.
 */
package systems.elrinor.poc.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import o0.z2_2
import systems.elrinor.poc.R

internal class QuickDialogButtonLabel(
    private val priv: MutableState<Boolean>,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int): Unit {
    if (changed and 0x11 == 16) {
        if (composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
    }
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
        AdnColors.Signal,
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
    return Unit
}
}
