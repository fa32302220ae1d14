package d2

import androidx.compose.ui.platform.SoftwareKeyboardController

/** Stand-in for the minified DelegatingSoftwareKeyboardController: a() is hide(). */
class u1_2(private val real: SoftwareKeyboardController) : a3_2, SoftwareKeyboardController by real {
    fun a() = real.hide()
}
