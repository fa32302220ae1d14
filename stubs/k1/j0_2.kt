package k1

import androidx.compose.ui.graphics.Shape

/** Stand-in for the minified Shape: the real shape. */
open class j0_2(@JvmField val real: Shape) : Shape by real
