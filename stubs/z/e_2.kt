package z

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Stand-in for the minified RoundedCornerShapeKt. */
object e_2 {
    /** RoundedCornerShape(radius.dp) */
    @JvmStatic fun b(radius: Float): d_2 = d_2(RoundedCornerShape(radius.dp))
}
