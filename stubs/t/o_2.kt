package t

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/** Stand-in for the minified BoxWithConstraintsScopeImpl: b() is maxWidth, a() maxHeight, as raw Dp. */
class o_2(private val real: BoxWithConstraintsScope) : BoxWithConstraintsScope by real {
    fun b(): Float = real.maxWidth.value
    fun a(): Float = real.maxHeight.value
}
