package c2

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp

/** Stand-in for the minified LayoutNodeDrawScope: the draw scope a DrawModifierNode gets. */
class m0(override val real: ContentDrawScope) : m1.c_2 {
    /** canvasDrawScope */
    @JvmField val d = m1.b_2(real)
    /** drawContent */
    fun a() = real.drawContent()
    /** Dp.toPx */
    fun s(dp: Float): Float = with(real) { dp.dp.toPx() }
}
