package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Stand-in for the minified SizeKt: sizes in raw Dp. */
object c_2 {
    /** fillMaxWidth(fraction) */
    @JvmStatic fun c(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction)
    /** height */
    @JvmStatic fun e(m: Modifier, height: Float): Modifier = m.height(height.dp)
    /** size */
    @JvmStatic fun j(m: Modifier, size: Float): Modifier = m.size(size.dp)
    /** size(width, height) */
    @JvmStatic fun k(m: Modifier, width: Float, height: Float): Modifier = m.size(width.dp, height.dp)
    /** width */
    @JvmStatic fun m(m: Modifier, width: Float): Modifier = m.width(width.dp)
    /** widthIn(max = max) */
    @JvmStatic fun n(m: Modifier, max: Float): Modifier = m.widthIn(max = max.dp)
    /** fillMaxSize() (FillWholeMaxSize) */
    @JvmField val c: Modifier = Modifier.fillMaxSize()
}
