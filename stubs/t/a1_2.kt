package t

import androidx.compose.foundation.layout.RowScope

/** Stand-in for the minified RowScope. */
class a1_2(real: RowScope) : RowScope by real
