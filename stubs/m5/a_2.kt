package m5

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.key.Key

/** Stand-in for the minified holder of Key_androidKt and SizeKt members. */
object a_2 {
    /** Key(nativeKeyCode) as its raw keyCode. */
    @JvmStatic fun c(nativeKeyCode: Int): Long = Key(nativeKeyCode).keyCode
    /** Size(width, height), packed as its raw long. */
    @JvmStatic fun b(width: Float, height: Float): Long = Size(width, height).let {
        (it.width.toRawBits().toLong() shl 32) or (it.height.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
