package q1

import androidx.compose.ui.graphics.vector.ImageVector

/** Stand-in for the minified ImageVector: holds the real one. */
class f_2(@JvmField val real: ImageVector)
