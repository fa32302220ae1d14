/*
 * Fills a button's row content with one text showing ui.updateButton.
 */
package systems.elrinor.poc.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.OutlinedButtonContent(ui: SettingsUi) {
    Text(ui.updateButton)
}
