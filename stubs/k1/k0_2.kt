package k1

import androidx.compose.ui.graphics.Color

/** Stand-in for the minified holder of ColorKt (ui-graphics): a Color boxed and unboxed for Java callers. */
object k0_2 {
    /** The boxed Color for Kotlin callers that read the palette as Color values. */
    @JvmStatic @JvmName("box") fun box(raw: Long): Color? = raw.color()
    @JvmStatic fun unbox(c: Any): Long = (c as Color).raw()
}
