package systems.elrinor.poc.ui

import androidx.compose.ui.graphics.Color

/**
 * Three display strings, plus an accent colour that may be null.
 */
data class StatusText(
    val top: String,
    val main: String,
    val sub: String,
    val accent: Color?,
) {
    /** The accent as Java callers read it: a boxed raw colour. */
    fun getAccent_QN2ZGVo(): k1.t_2? = accent?.let { k1.t_2(it.value.toLong()) }
}
