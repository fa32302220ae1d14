package r2

import androidx.compose.ui.text.font.FontFamily

/** Stand-in for the minified FontListFontFamily: FontFamily(fonts). */
class n_2(fonts: List<*>) : k_2(FontFamily(fonts.map { (it as i_2).real }))
