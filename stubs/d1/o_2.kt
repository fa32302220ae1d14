package d1

import androidx.compose.ui.Modifier

/** Stand-in for the minified Modifier.Node. */
abstract class o_2 : Modifier.Node(), c2.m_2
