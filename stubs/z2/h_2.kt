package z2

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import k1.hi
import k1.lo

/** Stand-in for the minified DpSize (raw long): b is its width, a its height, as raw Dp. */
object h_2 {
    @JvmStatic fun b(raw: Long): Float = DpSize(raw.hi().dp, raw.lo().dp).width.value
    @JvmStatic fun a(raw: Long): Float = DpSize(raw.hi().dp, raw.lo().dp).height.value
}
