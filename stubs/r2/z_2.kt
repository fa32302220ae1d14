package r2

import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight

/** Stand-in for the minified ResourceFont: Font(resId, weight, variationSettings). */
@OptIn(ExperimentalTextApi::class)
class z_2(resId: Int, weight: FontWeight, settings: FontVariation.Settings) : i_2(Font(resId, weight, variationSettings = settings))
