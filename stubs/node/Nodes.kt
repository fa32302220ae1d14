/* Stand-ins for the minified node classes: the layout node's draw scope (internal; its public type) and TraversableNode. */
package node

typealias LayoutNodeDrawScope = androidx.compose.ui.graphics.drawscope.ContentDrawScope
typealias TraversableNode = androidx.compose.ui.node.TraversableNode
