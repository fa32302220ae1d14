package systems.elrinor.poc.ui

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import c2.m_2
import k1.t_2
import kotlinx.coroutines.launch
import m1.b_2
import m1.c_2

/**
 * Indication that tints and rings the focused element and tints it while pressed.
 */
internal object FocusRing : IndicationNodeFactory {
    override fun create(interactionSource: InteractionSource): m_2 {
        // Each interaction source gets its own Node, holding that source's focus and press flags.
        return Node(interactionSource)
    }

    /**
     * Only the singleton equals itself, so the fixed hash stays consistent with equals.
     */
    override fun equals(o: Any?): Boolean = o === this
    override fun hashCode(): Int = 7

    class Node(private val src: InteractionSource) : d1.o_2(), c2.p_2 {
        var focused = false
        var pressed = false

        override fun onAttach() {
            // Follow the interaction stream to track focus and press state
            coroutineScope.launch {
                src.interactions.collect(FocusRingNodeCollector(this@Node))
            }
        }

        override fun draw(drawScope: c_2) {
            val layoutScope = drawScope as c2.m0
            val canvasScope: b_2 = layoutScope.d

            // Overlays are issued after a(), so they paint over it; when both flags are set, both
            // are drawn.
            layoutScope.a()

            if (pressed) {
                a2.z_2.w(
                    drawScope,
                    t_2.b(t_2.c, 0.15f),
                    0L,
                    126
                )
            }

            if (focused) {
                val stroke = layoutScope.s(3f)
                a2.z_2.w(
                    drawScope,
                    t_2.b(C.signal, 0.12f),
                    0L,
                    126
                )
                val signal = C.signal
                // A half-stroke inset and one full stroke taken off each size keep the ring inside
                // the bounds: a 6-unit stroke on a 100 by 40 box draws at (3, 3) with size 94 by
                // 34.
                val inset = stroke / 2
                // Offsets and sizes are packed as two float bit patterns in one long
                val topLeft = (inset.toRawBits().toLong() shl 32) or (inset.toRawBits().toLong() and 0xffffffffL)
                // The high half holds the width and the low half the height.
                val width = Float.fromBits((canvasScope.e.t() shr 32).toInt()) - stroke
                val height = Float.fromBits((canvasScope.e.t() and 0xffffffffL).toInt()) - stroke
                val size = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                // Packing the same radius into both halves gives equal x and y corner radii.
                val radius = layoutScope.s(8f)
                a2.z_2.y(
                    drawScope,
                    signal,
                    topLeft,
                    size,
                    (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL),
                    m1.i_2(stroke, 0.0f, 0, 0, null, 30),
                    224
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
