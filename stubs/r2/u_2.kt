package r2

import androidx.compose.ui.text.font.FontVariation

/** Stand-in for the minified FontVariation.SettingInt, made for "wght": FontVariation.weight(value). */
class u_2(weight: Int) : s_2(FontVariation.weight(weight))
