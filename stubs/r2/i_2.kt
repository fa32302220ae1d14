package r2

import androidx.compose.ui.text.font.Font

/** Stand-in for the minified Font: holds the real font. */
open class i_2(@JvmField val real: Font)
