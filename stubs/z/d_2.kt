package z

import androidx.compose.ui.graphics.Shape

/** Stand-in for the minified RoundedCornerShape (a Shape). */
class d_2(real: Shape) : k1.j0_2(real)
