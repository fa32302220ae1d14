package t

import androidx.compose.ui.layout.MeasurePolicy

/** Stand-in for the minified ColumnMeasurePolicy. */
class r_2(real: MeasurePolicy) : a2.r0_2(real)
