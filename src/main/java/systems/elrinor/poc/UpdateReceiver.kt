/*
 * Handles the status broadcast of a PackageInstaller session: a pending user action starts the
 * system confirmation screen as a new task, success does nothing, and any other status posts an
 * update-failed message.
 */
package systems.elrinor.poc

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import ovh.adan.dmr.AppState

/** Gets the PackageInstaller commit status: opens the system's confirmation when it asks for one, reports a failure. */
class UpdateReceiver : BroadcastReceiver() {
    override fun onReceive(ctx: Context, intent: Intent) {
        // A broadcast without a status reads as STATUS_FAILURE, so it is reported as failed.
        when (intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)) {
            PackageInstaller.STATUS_PENDING_USER_ACTION -> {
                @Suppress("DEPRECATION")
                val confirm = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: return
                ctx.startActivity(confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            PackageInstaller.STATUS_SUCCESS -> {}
            else -> AppState.post(ctx, ctx.getString(R.string.update_failed))
        }
    }
}
