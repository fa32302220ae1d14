package g5

import kotlinx.coroutines.CoroutineScope

/** Stand-in for the minified CoroutineScope. */
interface v_2 : CoroutineScope
