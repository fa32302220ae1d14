package c2

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

/** Stand-in for the minified DrawModifierNode: the real draw hands the scope on as an m0. */
interface p_2 : DrawModifierNode {
    fun draw(drawScope: m1.c_2)
    override fun ContentDrawScope.draw() = draw(m0(this))
}
