package k1

import androidx.compose.ui.graphics.SolidColor

/** Stand-in for the minified SolidColor. */
class q0_2(color: Long) {
    @JvmField val real = SolidColor(color.color())
}
