package r2

import androidx.compose.ui.text.font.FontVariation

/** Stand-in for the minified FontVariation.Settings. */
class v_2(settings: Array<s_2>) {
    @JvmField val real = FontVariation.Settings(*settings.map { it.real }.toTypedArray())
}
