package t

import androidx.compose.ui.layout.MeasurePolicy

/** Stand-in for the minified RowMeasurePolicy. */
class z0_2(real: MeasurePolicy) : a2.r0_2(real)
