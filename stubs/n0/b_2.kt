package n0

import androidx.compose.material.ripple.RippleAlpha

/** Stand-in for the minified RippleAlpha. */
class b_2(dragged: Float, focused: Float, hovered: Float, pressed: Float) {
    @JvmField val real = RippleAlpha(dragged, focused, hovered, pressed)
}
