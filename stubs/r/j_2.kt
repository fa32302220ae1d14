package r

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Stand-in for the minified MutableInteractionSourceImpl: a is its interactions, seen as h_2. */
class j_2(override val real: InteractionSource) : i_2 {
    @JvmField val a: Flow<h_2> = real.interactions.map { of(it) }

    private fun of(i: Interaction): h_2 = when (i) {
        is FocusInteraction.Focus -> d_2(i)
        is FocusInteraction.Unfocus -> e_2(i)
        is PressInteraction.Press -> l_2(i)
        is PressInteraction.Release -> m_2(i)
        is PressInteraction.Cancel -> k_2(i)
        else -> h_2(i)
    }
}
