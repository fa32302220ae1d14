package r2

import androidx.compose.ui.text.font.FontVariation

/** Stand-in for the minified FontVariation.SettingFloat: FontVariation.Setting(axis, value). */
class t_2(axis: String, value: Float) : s_2(FontVariation.Setting(axis, value))
