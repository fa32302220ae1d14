/* Stand-ins for the minified gestures specs: the default bring-into-view spec, and the TV pivot spec. */
package gestures

import androidx.compose.foundation.gestures.BringIntoViewSpec

object BringIntoViewSpecs {
    val standard: BringIntoViewSpec = object : BringIntoViewSpec {}
}

object PivotSpecs {
    /** Keeps the focused item's leading edge at 30 % of the container, where it fits. */
    val pivot: BringIntoViewSpec = object : BringIntoViewSpec {
        override fun calculateScrollDistance(offset: Float, size: Float, containerSize: Float) =
            offset - (containerSize * 0.3f).coerceAtMost(containerSize - size).coerceAtLeast(0f)
    }
}
