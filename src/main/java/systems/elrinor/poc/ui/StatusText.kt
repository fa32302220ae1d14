package systems.elrinor.poc.ui

import androidx.compose.ui.graphics.Color

/**
 * Three display strings, plus an accent colour that may be null.
 */
data class StatusText(
    val top: String,
    val main: String,
    val sub: String,
    val accent: Color?,
)
