/*
 * Turns each interaction from a node's source into focus and press flags on that node, then forces
 * a redraw.
 */
package systems.elrinor.poc.ui

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.node.invalidateDraw
import kotlinx.coroutines.flow.FlowCollector

/**
 * Interaction consumer for [FocusRing.Node]: updates its focus and press state and redraws it.
 */
internal class FocusRingNodeCollector(
    private val node: FocusRing.Node,
) : FlowCollector<Interaction> {
    /**
     * Focus and press are plain booleans: a Release or Cancel clears pressed. Any other
     * interaction type sets nothing but still triggers invalidateDraw.
     */
    override suspend fun emit(value: Interaction) {
        when (value) {
            is FocusInteraction.Focus -> node.focused = true
            is FocusInteraction.Unfocus -> node.focused = false
            is PressInteraction.Press -> node.pressed = true
            is PressInteraction.Release,
            is PressInteraction.Cancel -> {
                node.pressed = false
            }
        }
        node.invalidateDraw()
    }
}
