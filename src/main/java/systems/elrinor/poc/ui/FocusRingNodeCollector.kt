package systems.elrinor.poc.ui

import androidx.compose.ui.node.invalidateDraw
import kotlinx.coroutines.flow.FlowCollector
import r.d_2
import r.e_2
import r.h_2
import r.k_2
import r.l_2
import r.m_2

/**
 * Interaction consumer for [FocusRing.Node]: updates its focus and press state and redraws it.
 */
internal class FocusRingNodeCollector(
    private val node: FocusRing.Node,
) : FlowCollector<h_2> {
    /**
     * The flags are plain booleans, so two focus events then one unfocus leave focused false.
     * Other types only reach the call below.
     */
    override suspend fun emit(value: h_2) {
        when (value) {
            is d_2 -> node.focused = true
            is e_2 -> node.focused = false
            is l_2 -> node.pressed = true
            is m_2,
            is k_2 -> {
                node.pressed = false
            }
        }
        node.invalidateDraw()
    }
}
