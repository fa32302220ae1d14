/*
 * Runs Updater's three stages in order. check compares the version that UpdateHost offers and
 * returns info only for a newer one. download fetches the APK, reports progress as percentages and
 * checks the file. install opens a PackageInstaller session. A failed session is reported through
 * UpdateReceiver into AppState.flash, with a new AppState.flashId. Setting badSum makes download
 * refuse the file.
 */
package systems.elrinor.poc

import android.content.pm.PackageInstaller
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ovh.adan.dmr.AppState
import standin.UpdateHost
import java.io.File

/** Update check, verified download and install session against the update-host stand-in. */
@RunWith(RobolectricTestRunner::class)
class UpdaterTest {
    private val ctx = RuntimeEnvironment.getApplication()

    @Test
    fun newerVersionDownloadsVerifiedAndInstallsWrongChecksumRefused() {
        UpdateHost.start()
        UpdateHost.version = "0.8.62"
        // check returns null, so 0.8.62 does not count as newer than the installed app.
        assertNull(Updater.check())

        // 0.10.0 counts as newer even though it sorts below 0.8.62 as plain text, so the
        // comparison cannot be plain string order.
        UpdateHost.version = "0.10.0"
        val info = Updater.check()!!
        assertEquals("0.10.0", info.name)
        assertEquals("https://updates.example/app/latest/app-full-web.apk", info.url)
        val pcts = mutableListOf<Int>()
        // The lambda collects every progress report; the last one must be 100.
        val apk = Updater.download(ctx, info) { pcts += it }
        assertArrayEquals(UpdateHost.apk(), apk.readBytes())
        assertEquals(100, pcts.last())

        Updater.install(ctx, apk)
        val installer = ctx.packageManager.packageInstaller
        val session = installer.allSessions.single()
        // The installer's answer reaches UpdateReceiver; a failure is shown.
        val id = AppState.flashId
        // Makes the shadow installer report this session as failed. Idling the main looper then
        // delivers that result, and a changed flashId shows that a new message was posted.
        shadowOf(installer).setSessionFails(session.sessionId)
        ShadowLooper.idleMainLooper()
        assertTrue(AppState.flashId != id)
        assertEquals(ctx.getString(R.string.update_failed), AppState.flash)

        UpdateHost.badSum = true
        val bad = Updater.check()!!
        // With a wrong checksum, download throws IllegalStateException and leaves no update.apk
        // behind in the cache directory.
        val e = runCatching { Updater.download(ctx, bad) {} }.exceptionOrNull()
        assertTrue(e is IllegalStateException)
        assertFalse(File(ctx.cacheDir, "update.apk").exists())
        // Turns badSum off again so later tests get a matching checksum.
        UpdateHost.badSum = false
    }
}
