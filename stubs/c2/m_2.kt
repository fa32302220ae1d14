package c2

import androidx.compose.ui.node.DelegatableNode

/** Stand-in for the minified DelegatableNode. */
interface m_2 : DelegatableNode
