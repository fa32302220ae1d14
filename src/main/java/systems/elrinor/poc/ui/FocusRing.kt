/*
 * Supplies an indication whose node draws a translucent tint while pressed, and a tint plus a
 * rounded ring while focused. Each node, once attached, collects its interaction source through
 * FocusRingNodeCollector. The collector flips the node's two flags and asks for a redraw, and draw
 * reads the flags after painting the content.
 */
package systems.elrinor.poc.ui

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/**
 * Indication that tints and rings the focused element and tints it while pressed.
 */
internal object FocusRing : IndicationNodeFactory {
    override fun create(interactionSource: InteractionSource): DelegatableNode {
        return Node(interactionSource)
    }

    /**
     * Only one instance exists, so identity equality and a constant hash keep equals and hashCode
     * consistent.
     */
    override fun equals(o: Any?): Boolean = o === this
    override fun hashCode(): Int = 7

    class Node(private val src: InteractionSource) : Modifier.Node(), DrawModifierNode {
        /**
         * FocusRingNodeCollector writes both flags, and draw is the only place that reads them.
         */
        var focused = false
        var pressed = false

        override fun onAttach() {
            // Follow the interaction stream to track focus and press state
            coroutineScope.launch {
                src.interactions.collect(FocusRingNodeCollector(this@Node))
            }
        }

        override fun ContentDrawScope.draw() {
            // Overlays are issued after drawContent(), so they paint over it; when both flags are set,
            // both are drawn.
            drawContent()

            if (pressed) {
                drawRect(
                    Color.White.copy(alpha = 0.15f)
                )
            }

            if (focused) {
                val stroke = 3.dp.toPx()
                drawRect(
                    AdnColors.signal.copy(alpha = 0.12f)
                )
                val signal = AdnColors.signal
                // Insetting by half the stroke keeps the centred stroke inside the bounds. On a
                // 100 by 40 px element with a 6 px stroke, the ring's path starts at (3, 3) and is
                // 94 by 34, so its outer edge meets the element's edge.
                val inset = stroke / 2
                val topLeft = Offset(inset, inset)
                val width = size.width - stroke
                val height = size.height - stroke
                val ringSize = Size(width, height)
                val radius = 8.dp.toPx()
                drawRoundRect(
                    signal,
                    topLeft,
                    ringSize,
                    CornerRadius(radius, radius),
                    Stroke(width = stroke)
                )
            }
        }

        override fun onMeasureResultChanged() {
        }

        override fun onLayoutDirectionChange() {
        }

        override fun onDensityChange() {
        }
    }
}
