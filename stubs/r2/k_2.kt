package r2

import androidx.compose.ui.text.font.FontFamily

/** Stand-in for the minified FontFamily: holds the real family. */
open class k_2(@JvmField val real: FontFamily)
