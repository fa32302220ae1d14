package k1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

/** Stand-in for the minified holder of ColorKt and RectangleShapeKt (ui-graphics). */
object k0_2 {
    /** Color(argb) as its raw long. */
    @JvmStatic fun d(argb: Long): Long = Color(argb).raw()
    @JvmField val a_3 = j0_2(RectangleShape)
    /** The boxed Color for Kotlin callers that read the palette as Color values. */
    @JvmStatic @JvmName("box") fun box(raw: Long): Color? = raw.color()
    @JvmStatic fun unbox(c: Any): Long = (c as Color).raw()
}
