/*
 * Stand-ins for the minified text style classes whose values the code reads. The library keeps those values
 * internal, so they are held as raw Ints.
 */
package style

class TextAlign(val value: Int)
class TextDirection(val value: Int)
class Hyphens(val value: Int)
class LineBreak(val value: Int)
class TextMotionLinearity(val value: Int)
class TextMotion(val linearity: Int, val subpixelTextPositioning: Boolean)
