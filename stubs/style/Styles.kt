/*
 * Stand-ins for the minified text style classes. The library's value classes keep their values internal, so
 * those read by value are held as their raw Int; the others are the library's own.
 */
package style

typealias BaselineShift = androidx.compose.ui.text.style.BaselineShift
typealias LineHeightStyle = androidx.compose.ui.text.style.LineHeightStyle
typealias TextDecoration = androidx.compose.ui.text.style.TextDecoration
typealias TextGeometricTransform = androidx.compose.ui.text.style.TextGeometricTransform
typealias TextIndent = androidx.compose.ui.text.style.TextIndent

class TextAlign(val value: Int)
class TextDirection(val value: Int)
class Hyphens(val value: Int)
class LineBreak(val value: Int)
class TextMotionLinearity(val value: Int)
class TextMotion(val linearity: Int, val subpixelTextPositioning: Boolean)
