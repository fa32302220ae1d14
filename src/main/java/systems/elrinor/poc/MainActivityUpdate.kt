/*
 * Runs one update step: with no info it checks for a newer version on the IO dispatcher and stores
 * the result in updInfo for a later call, otherwise it downloads that release and starts its
 * install. Status text goes to updMsg, and updBusy is cleared however the step ends.
 */
package systems.elrinor.poc

import android.util.Log
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Actualización: sin info, consulta si hay una versión nueva; con info, baja e instala el APK.
 */
suspend fun MainActivity.checkAndInstallUpdate(ready: Updater.Info?) {
    try {
        if (ready == null) {
            updMsg = getString(R.string.update_checking)
            val info = withContext(Dispatchers.IO) { Updater.check() }
            updInfo = info
            updMsg = (if (info == null) getString(R.string.update_latest, BuildConfig.VERSION_NAME)
                      else getString(R.string.update_new, info.name))
        } else {
            val apk = withContext(Dispatchers.IO) {
                // The progress callback relaunches on lifecycleScope, which runs on the main
                // thread, so updateProgress never runs on the IO thread.
                Updater.download(applicationContext, ready) { pct -> lifecycleScope.launch { updateProgress(pct) } }
            }
            updMsg = ""
            Updater.install(this@checkAndInstallUpdate, apk)
        }
    } catch (e: Exception) {
        // Only IllegalStateException gets the update_bad message; every other exception shows
        // update_failed.
        updMsg = getString(if (e is IllegalStateException) R.string.update_bad else R.string.update_failed)
        Log.w("ADNPOC", "actualizar: $e")
    } finally { updBusy = false }
}
