package z

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Stand-in for the minified RoundedCornerShapeKt: a and a() are CircleShape. */
object e_2 {
    @JvmField val a = d_2(CircleShape)
    @JvmStatic fun a(): d_2 = a
    /** RoundedCornerShape(radius.dp) */
    @JvmStatic fun b(radius: Float): d_2 = d_2(RoundedCornerShape(radius.dp))
}
