package z

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Stand-in for the minified RoundedCornerShapeKt: b(radius) is RoundedCornerShape(radius.dp). */
object e_2 {
    /** RoundedCornerShape(radius.dp) */
    @JvmStatic fun b(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
