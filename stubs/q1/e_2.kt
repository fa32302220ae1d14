package q1

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import k1.color

/** Stand-in for the minified ImageVector.Builder; mask bits 32 and 64 leave tint and blend mode at their defaults. */
class e_2(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int,
          autoMirror: Boolean, mask: Int) {
    private val real = if (mask and 32 != 0) ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)
        else ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, tint.color(), autoMirror = autoMirror)

    /** build */
    fun b(): f_2 = f_2(real.build())

    companion object {
        /** addPath(nodes, fill) with the material icon path defaults. */
        @JvmStatic fun a(builder: e_2, nodes: java.util.ArrayList<*>, fill: k1.q0_2) {
            @Suppress("UNCHECKED_CAST")
            builder.real.addPath(nodes as List<PathNode>, DefaultFillType, "", fill.real, 1f, null, 1f, 1f,
                StrokeCap.Butt, StrokeJoin.Bevel, 1f)
        }
    }
}
