package k1

import androidx.compose.ui.graphics.Color

/** Stand-in for the minified Color (boxed form): a is the raw value. */
class t_2(@JvmField val a: Long) {
    companion object {
        /** color.copy(alpha = alpha) */
        @JvmStatic fun b(color: Long, alpha: Float): Long = color.color().copy(alpha = alpha).raw()
        fun b(color: Color, alpha: Float): Long = color.copy(alpha = alpha).raw()
        @JvmField val b: Long = Color.Black.raw()
        @JvmField val c: Long = Color.White.raw()
        @JvmField val f: Long = Color.Transparent.raw()
    }
}
