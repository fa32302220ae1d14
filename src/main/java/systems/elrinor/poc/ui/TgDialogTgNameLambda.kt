/*
 * Composes the name that tgName gives for tg when tg is not null, and draws nothing when it is
 * null.
 */
package systems.elrinor.poc.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class TgDialogTgNameLambda(
    private val tg: Int?,
    private val tgName: (Int) -> String,
) {
    @Composable
    operator fun invoke() {
        val current = tg
        if (current != null) {
            Text(tgName(current))
        }
    }
}
