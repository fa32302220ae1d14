package t

import androidx.compose.foundation.layout.Arrangement

/** Stand-in for the minified Arrangement.HorizontalOrVertical: holds the real one. */
class e_2(@JvmField val real: Arrangement.HorizontalOrVertical)
