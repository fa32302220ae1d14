package r2

import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.font.Font

/** Stand-in for the minified ResourceFont: Font(resId, weight, variationSettings). */
@OptIn(ExperimentalTextApi::class)
class z_2(resId: Int, weight: w_2, settings: v_2) : i_2(Font(resId, weight.w, variationSettings = settings.real))
