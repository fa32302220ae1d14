package o0

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import k1.anyColor

/** Stand-in for the minified material3 IconKt. */
object q0_2 {
    /** Icon(imageVector, contentDescription, modifier, tint); mask bit 4 leaves the modifier at its default. */
    @JvmStatic
    fun b(icon: Any, description: String?, modifier: Modifier?, tint: Any, composer: Composer, changed: Int, mask: Int) {
        val content: @Composable () -> Unit = {
            Icon(icon as ImageVector, description, if (mask and 4 != 0 || modifier == null) Modifier else modifier, tint.anyColor())
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
