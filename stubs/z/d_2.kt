package z

import androidx.compose.ui.graphics.Shape

/** Stand-in for the minified RoundedCornerShape: the real shape. */
class d_2(@JvmField val real: Shape) : Shape by real
