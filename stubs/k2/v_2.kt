package k2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Stand-in for the minified SemanticsPropertyReceiver. */
interface v_2 : SemanticsPropertyReceiver
