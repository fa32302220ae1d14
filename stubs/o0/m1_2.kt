/*
 * Calls material3 dialogs, buttons and switch colours through the given composer, with changed
 * flags of 0. IconButton ignores enabled, colors and interactionSource. The outlined and text
 * buttons ignore shape, colors, elevation and border.
 */
package o0

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import k1.anyColor

/**
 * Stand-in for the minified holder of AlertDialog, IconButton, OutlinedButton, TextButton and
 * SwitchDefaults members. Masks are the real functions' default masks; content lambdas get the
 * composer (and a button's RowScope).
 */
object m1_2 {
    @Suppress("UNCHECKED_CAST")
    private fun run(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 0)
    @Suppress("UNCHECKED_CAST")
    @Composable private fun slot(f: Any?) = (f as (Composer, Int) -> Any?)(currentComposer, 0)
    @Composable private fun RowScope.row(f: Any) = (f as ComposableLambda)(this, currentComposer, 0)
    private fun mod(m: Modifier?) = m ?: Modifier

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor, …); mask bits 2, 3, 5, 6, 8 */
    @JvmStatic
    fun a(onDismiss: Function0<*>, confirm: Any, modifier: Modifier?, dismiss: Any?, title: Any?, text: Any?, shape: Any?,
          containerColor: Long, iconColor: Long, titleColor: Long, textColor: Long, elevation: Float, properties: Any?,
          composer: Composer, changed: Int, mask: Int) {
        fun d(bit: Int) = mask and (1 shl bit) != 0
        run(composer) {
            // shape, the icon, title and text colours, elevation and properties are ignored, so
            // the dialog keeps the library defaults for them.
            AlertDialog(onDismissRequest = { onDismiss.invoke() }, confirmButton = { slot(confirm) }, modifier = mod(modifier),
                dismissButton = if (d(3) || dismiss == null) null else ({ slot(dismiss) }),
                title = if (d(5) || title == null) null else ({ slot(title) }),
                text = if (d(6) || text == null) null else ({ slot(text) }),
                containerColor = if (d(8)) androidx.compose.material3.AlertDialogDefaults.containerColor else containerColor.anyColor())
        }
    }

    /** IconButton(onClick, content); the arguments were reordered and the defaults dropped. */
    @JvmStatic
    fun c(changed: Int, modifier: Modifier?, colors: Any?, interactionSource: Any?, composer: Composer, onClick: Function0<*>, content: Any, enabled: Boolean) =
        run(composer) { IconButton(onClick = { onClick.invoke() }, modifier = mod(modifier)) { slot(content) } }

    /** OutlinedButton(onClick, modifier, enabled, content); mask bit 2 leaves enabled at true. */
    @JvmStatic
    fun e(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
          content: Any, composer: Composer, changed: Int, mask: Int) =
        run(composer) { OutlinedButton({ onClick.invoke() }, mod(modifier), enabled = mask and 4 != 0 || enabled) { row(content) } }

    /** TextButton(onClick, modifier, enabled, content); mask bit 2 leaves enabled at true. */
    @JvmStatic
    fun f(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
          content: Any, composer: Composer, changed: Int, mask: Int) =
        run(composer) { TextButton({ onClick.invoke() }, mod(modifier), enabled = mask and 4 != 0 || enabled) { row(content) } }

    /** SwitchDefaults.colors(checkedThumb, checkedTrack, uncheckedThumb, uncheckedTrack, uncheckedBorder) */
    @JvmStatic
    fun g(checkedThumb: Long, checkedTrack: Long, uncheckedThumb: Long, uncheckedTrack: Long, uncheckedBorder: Long, composer: Composer): SwitchColors {
        // Only the five given colours are set; the disabled and icon colours keep the library
        // defaults.
        var colors: SwitchColors? = null
        run(composer) {
            colors = SwitchDefaults.colors(checkedThumbColor = checkedThumb.anyColor(), checkedTrackColor = checkedTrack.anyColor(),
                uncheckedThumbColor = uncheckedThumb.anyColor(), uncheckedTrackColor = uncheckedTrack.anyColor(),
                uncheckedBorderColor = uncheckedBorder.anyColor())
        }
        return colors!!
    }
}
