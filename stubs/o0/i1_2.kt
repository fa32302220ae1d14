/*
 * Calls material3 OutlinedTextField from the minified argument list, with the real default for
 * each set mask bit. Slot lambdas are called with changed flags of 0.
 */
package o0

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import k1.call

/**
 * Stand-in for the minified OutlinedTextFieldKt. The minified arguments stand at the real ones 0-3,
 * 5 (textStyle), 6 (label), 7 (placeholder), 9 (trailingIcon), 12 (supportingText), 14-19; the
 * last two are among 20-22 and always defaulted. mask is the real default mask.
 */
object i1_2 {
    @Suppress("UNCHECKED_CAST")
    @Composable private fun slot(f: Any?) = (f as (Composer, Int) -> Any?)(currentComposer, 0)

    /**
     * changed, changed1, x and y are ignored. Arguments this function does not take, such as
     * leadingIcon, isError and colors, keep the library defaults.
     */
    @JvmStatic
    fun a(value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, textStyle: Any?, label: Any?,
          placeholder: Any?, trailingIcon: Any?, supportingText: Any?, visualTransformation: VisualTransformation?,
          keyboardOptions: a0.m1_2?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
          x: Any?, y: Any?, composer: Composer, changed: Int, changed1: Int, mask: Int) {
        fun given(bit: Int) = mask and (1 shl bit) == 0
        fun slotOf(bit: Int, f: Any?): (@Composable () -> Unit)? = if (given(bit) && f != null) ({ slot(f) }) else null
        val content: @Composable () -> Unit = {
            val single = given(17) && singleLine
            OutlinedTextField(value, { onValueChange.call(it) },
                modifier = if (given(2) && modifier != null) modifier else Modifier,
                enabled = !given(3) || enabled,
                textStyle = if (given(5) && textStyle != null) (textStyle as? n2.n0_2)?.s ?: textStyle as TextStyle else LocalTextStyle.current,
                label = slotOf(6, label), placeholder = slotOf(7, placeholder), trailingIcon = slotOf(9, trailingIcon),
                supportingText = slotOf(12, supportingText),
                visualTransformation = if (given(14) && visualTransformation != null) visualTransformation else VisualTransformation.None,
                keyboardOptions = if (given(15) && keyboardOptions != null) keyboardOptions.real else androidx.compose.foundation.text.KeyboardOptions.Default,
                keyboardActions = if (given(16) && keyboardActions != null) keyboardActions else KeyboardActions.Default,
                singleLine = single,
                maxLines = if (given(18)) maxLines else if (single) 1 else Int.MAX_VALUE,
                minLines = if (given(19)) minLines else 1)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
