package c2

import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw

/** Stand-in for the minified DrawModifierNodeKt. */
object g_2 {
    /** invalidateDraw */
    @JvmStatic fun m(node: DrawModifierNode) = node.invalidateDraw()
}
