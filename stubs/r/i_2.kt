package r

import androidx.compose.foundation.interaction.InteractionSource

/** Stand-in for the minified InteractionSource. */
interface i_2 {
    val real: InteractionSource
}
