package z2

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import k1.textUnit

/** Stand-in for the minified Density: Dp and TextUnit as raw values. */
interface c_2 : Density {
    /** Dp.toPx */
    fun s(dp: Float): Float = dp.dp.toPx()
    /** Float.toDp, as its raw value */
    fun d0(px: Float): Float = px.toDp().value
    /** TextUnit.toDp, as its raw value */
    fun z(sp: Long): Float = sp.textUnit().toDp().value
}
