/*
 * Shows the hint line: private_hint while priv is true and tg_number otherwise, with every other
 * z2_2.b argument left at zero, null or false. When the changed bits allow skipping, the previous
 * text stays.
 */
package systems.elrinor.poc.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import o0.z2_2
import systems.elrinor.poc.R

internal class QuickDialogHint(
    private val priv: MutableState<Boolean>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int): Unit {
    if (changed and 3 == 2) {
        if (composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
    }
    val value = y4.a_2.W(
        composer,
        if (priv.value) {
            R.string.private_hint
        } else {
            R.string.tg_number
        },
    )
    z2_2.b(
        value,
        null,
        0L,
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
        262142,
    )
    return Unit
}
}
