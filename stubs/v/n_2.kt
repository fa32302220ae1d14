package v

import androidx.compose.foundation.lazy.LazyListScope

/** Stand-in for the minified LazyListScope. */
interface n_2 : LazyListScope
