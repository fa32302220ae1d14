package systems.elrinor.poc.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import systems.elrinor.poc.R

// Content of the master-refresh OutlinedButton; the label switches while a refresh is running.
@Composable
internal fun MasterRefreshButton(
    settingsUi: SettingsUi,
) {
    // Label only; the enclosing button is disabled while mastersBusy, so no click is handled here.
    Text(
        stringResource(if (settingsUi.mastersBusy) R.string.master_refreshing else R.string.master_refresh)
    )
}
