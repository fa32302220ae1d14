package a0

import androidx.compose.foundation.text.KeyboardActionScope

/** Stand-in for the minified KeyboardActionScope. */
class k1_2(real: KeyboardActionScope) : KeyboardActionScope by real
