package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import k1.call

/** Stand-in for the minified SwitchKt. */
object a_2 {
    /** Switch(checked, onCheckedChange, colors); enabled is left at true (the real default mask). */
    @JvmStatic
    fun a(checked: Boolean, onCheckedChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, colors: SwitchColors,
          composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Switch(checked, { onCheckedChange.call(it) }, modifier ?: Modifier, colors = colors)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
