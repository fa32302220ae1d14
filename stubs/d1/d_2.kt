package d1

import androidx.compose.ui.Alignment

/** Stand-in for the minified BiasAlignment (an Alignment). */
class d_2(real: Alignment) : h_2(real)
