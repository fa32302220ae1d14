@file:Suppress("INVISIBLE_REFERENCE") // H hands on to a foundation-internal function

package n1

import androidx.compose.foundation.border
import androidx.compose.foundation.lazy.visibleItemsAverageSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import k1.anyColor
import k1.raw

/** Stand-in for the minified holder of TextUnitKt, BorderKt, FontKt and LazyListLayoutInfoKt members. */
object e_2 {
    /** n.sp */
    @JvmStatic fun q(v: Int): Long = v.sp.raw()
    /** Modifier.border(width.dp, color, shape) */
    @JvmStatic fun e(m: Modifier, width: Float, color: Any, shape: Shape): Modifier = m.border(width.dp, color.anyColor(), shape)
    /** LazyListLayoutInfo.visibleItemsAverageSize (foundation-internal) */
    @JvmStatic fun H(info: v.l_2): Int = info.real.visibleItemsAverageSize()
    /** Font(resId, weight) */
    @JvmStatic fun a(resId: Int, weight: FontWeight): r2.i_2 = r2.i_2(Font(resId, weight))
}
