package r2

import androidx.compose.ui.text.font.FontVariation

/** Stand-in for the minified FontVariation.Setting: holds the real setting. */
open class s_2(@JvmField val real: FontVariation.Setting)
