package t

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope

/** Stand-in for the minified FlowRowScope. */
@OptIn(ExperimentalLayoutApi::class)
class j0_2(real: FlowRowScope) : FlowRowScope by real
