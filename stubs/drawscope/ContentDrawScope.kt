/* Stand-in for the minified drawscope.ContentDrawScope. */
package drawscope

typealias ContentDrawScope = androidx.compose.ui.graphics.drawscope.ContentDrawScope
