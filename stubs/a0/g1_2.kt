package a0

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/** Stand-in for the minified merged class, kind 25: PathBuilder. e is its node list. */
class g1_2(kind: Int) {
    private val real = PathBuilder()
    @Suppress("UNCHECKED_CAST")
    @JvmField val e: java.util.ArrayList<PathNode> = real.nodes as java.util.ArrayList<PathNode>
    fun v(x: Float, y: Float) { real.moveTo(x, y) }
    fun C(dy: Float) { real.verticalLineToRelative(dy) }
    fun r(dx: Float) { real.horizontalLineToRelative(dx) }
    fun t(x: Float, y: Float) { real.lineTo(x, y) }
    fun h() { real.close() }
}
