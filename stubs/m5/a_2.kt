package m5

import androidx.compose.ui.input.key.Key

/** Stand-in for the minified holder of Key_androidKt and SizeKt members. */
object a_2 {
    /** Key(nativeKeyCode) as its raw keyCode. */
    @JvmStatic fun c(nativeKeyCode: Int): Long = Key(nativeKeyCode).keyCode
}
