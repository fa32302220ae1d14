package m1

import androidx.compose.ui.graphics.drawscope.DrawScope

/** Stand-in for the minified DrawScope. */
interface e_2 : DrawScope
