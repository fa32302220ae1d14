package a2

import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import k1.color
import k1.hi
import k1.lo

/** Stand-in for the minified holder of R8 outlines and DrawScope defaults. */
object z_2 {
    /** drawRect(color); the rest is defaulted (mask 126). */
    @JvmStatic fun w(scope: m1.c_2, color: Long, topLeft: Long, mask: Int) = scope.real.drawRect(color.color())

    /** drawRoundRect(color, topLeft, size, cornerRadius, style); alpha, filter and blend defaulted (mask 224). */
    @JvmStatic fun y(scope: m1.c_2, color: Color, topLeft: Long, size: Long, radius: Long, stroke: m1.i_2, mask: Int) =
        scope.real.drawRoundRect(color, Offset(topLeft.hi(), topLeft.lo()), Size(size.hi(), size.lo()),
            CornerRadius(radius.hi(), radius.lo()), style = stroke.real)

    /** updateRememberedValue(hash), then the key-hash setter applied with it (from the inlined Layout). */
    @JvmStatic fun I(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        @Suppress("UNCHECKED_CAST")
        composer.apply(value, setter as Function2<Any?, Int, Unit>)
    }

    /** end(false), startReplaceGroup(key), rememberedValue() */
    @JvmStatic fun D(composer: Composer, node: Boolean, key: Int): Any? {
        if (node) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
