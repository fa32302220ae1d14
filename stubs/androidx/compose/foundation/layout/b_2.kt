package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Stand-in for the minified PaddingKt. */
object b_2 {
    /** padding(horizontal, vertical); mask bit 1 or 2 leaves that one at 0. */
    @JvmStatic fun h(m: Modifier, horizontal: Float, vertical: Float, mask: Int): d1.p_2 =
        d1.p_2.of(m.padding(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp))
}
