package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Stand-in for the minified PaddingKt: paddings in raw Dp; a set mask bit leaves that side at 0. */
object b_2 {
    /** padding(all) */
    @JvmStatic fun f(m: Modifier, all: Float): Modifier = m.padding(all.dp)
    /** padding(horizontal, vertical) */
    @JvmStatic fun g(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)
    /** padding(horizontal, vertical); mask bits 1 and 2 */
    @JvmStatic fun h(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        m.padding(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)
    /** padding(start, top, end, bottom); mask bits 1, 2, 4 and 8 */
    @JvmStatic fun j(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier {
        fun side(v: Float, bit: Int) = if (mask and bit != 0) 0.dp else v.dp
        return m.padding(side(start, 1), side(top, 2), side(end, 4), side(bottom, 8))
    }
}
