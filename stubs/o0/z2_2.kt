/*
 * Draws a material3 Text from flattened arguments, using Text's own default for each argument
 * whose mask bit is set.
 */
package o0

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import k1.anyColor
import k1.textUnit

/** Stand-in for the minified material3 TextKt. */
object z2_2 {
    /**
     * Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
     * softWrap, maxLines, minLines, style). mask is the real Text's default mask (bits 1, 2, 4, 6, 8,
     * 10-15 and 17 for these arguments); a set bit leaves the argument at its default.
     */
    @JvmStatic
    fun b(text: String, modifier: Modifier?, color: Any, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
          textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
          style: Any?, composer: Composer, changed: Int, changed1: Int, mask: Int) {
        fun d(bit: Int) = mask and (1 shl bit) != 0
        val content: @Composable () -> Unit = {
            Text(text, if (d(1) || modifier == null) Modifier else modifier,
                color = if (d(2)) Color.Unspecified else color.anyColor(),
                fontSize = if (d(4)) TextUnit.Unspecified else fontSize.textUnit(),
                fontWeight = if (d(6)) null else fontWeight,
                letterSpacing = if (d(8)) TextUnit.Unspecified else letterSpacing.textUnit(),
                textAlign = if (d(10)) null else textAlign as TextAlign?,
                lineHeight = if (d(11)) TextUnit.Unspecified else lineHeight.textUnit(),
                overflow = if (d(12)) TextOverflow.Clip else when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
                softWrap = d(13) || softWrap,
                maxLines = if (d(14)) Int.MAX_VALUE else maxLines,
                minLines = if (d(15)) 1 else minLines,
                style = if (d(17) || style == null) LocalTextStyle.current else (style as? n2.n0_2)?.s ?: style as TextStyle)
        }
        // changed and changed1 are ignored here, and 0 is passed on, whereas the real Text reads
        // them.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
