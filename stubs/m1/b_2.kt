package m1

import androidx.compose.ui.graphics.drawscope.DrawScope

/** Stand-in for the minified CanvasDrawScope: e is its draw context. */
class b_2(scope: DrawScope) {
    @JvmField val e = Context(scope)

    /** Stand-in for the draw context: t() is its size packed in a long. */
    class Context(private val scope: DrawScope) {
        fun t(): Long = scope.size.let { (it.width.toRawBits().toLong() shl 32) or (it.height.toRawBits().toLong() and 0xFFFFFFFFL) }
    }
}
