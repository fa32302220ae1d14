package u1

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.compose.ui.draw.alpha

/** Stand-in for the minified holder of KeyEvent_androidKt, AlphaKt and RangesKt members. */
object c_2 {
    /** KeyEvent.type: 2 KeyDown, 1 KeyUp, 0 Unknown. */
    @JvmStatic fun G(e: android.view.KeyEvent): Int = when (KeyEvent(e).type) {
        KeyEventType.KeyDown -> 2
        KeyEventType.KeyUp -> 1
        else -> 0
    }
    /** Modifier.alpha */
    @JvmStatic fun i(m: androidx.compose.ui.Modifier, alpha: Float): d1.p_2 = d1.p_2.of(m.alpha(alpha))
    /** coerceIn */
    @JvmStatic fun q(v: Int, min: Int, max: Int): Int = v.coerceIn(min, max)
    @JvmStatic fun p(v: Float, min: Float, max: Float): Float = v.coerceIn(min, max)
}
