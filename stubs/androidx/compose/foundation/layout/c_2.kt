package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Stand-in for the minified SizeKt: sizes in raw Dp. */
object c_2 {
    /** fillMaxWidth(fraction) */
    @JvmStatic fun c(m: Modifier, fraction: Float): d1.p_2 = d1.p_2.of(m.fillMaxWidth(fraction))
    /** height */
    @JvmStatic fun e(m: Modifier, height: Float): d1.p_2 = d1.p_2.of(m.height(height.dp))
    /** size */
    @JvmStatic fun j(m: Modifier, size: Float): d1.p_2 = d1.p_2.of(m.size(size.dp))
    /** size(width, height) */
    @JvmStatic fun k(m: Modifier, width: Float, height: Float): d1.p_2 = d1.p_2.of(m.size(width.dp, height.dp))
    /** width */
    @JvmStatic fun m(m: Modifier, width: Float): d1.p_2 = d1.p_2.of(m.width(width.dp))
    /** widthIn(max = max) */
    @JvmStatic fun n(m: Modifier, max: Float): d1.p_2 = d1.p_2.of(m.widthIn(max = max.dp))
    /** fillMaxSize() (FillWholeMaxSize) */
    @JvmField val c: d1.p_2 = d1.p_2.of(Modifier.fillMaxSize())
}
