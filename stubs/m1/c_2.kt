package m1

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** Stand-in for the minified ContentDrawScope: a view of the real one. */
interface c_2 {
    val real: ContentDrawScope
}
