package t

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/** Stand-in for the minified BoxWithConstraintsScope. */
interface n_2 : BoxWithConstraintsScope
