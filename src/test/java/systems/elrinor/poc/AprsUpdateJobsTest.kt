/*
 * Tests two settings screens through SettingsApp. The APRS test sets SSID, interval, symbol and
 * status text in the UI and checks the stored values. It then powers on and reads the login and
 * position packet that the AprsIs object received. The update test finds a newer version and is
 * sent to the unknown-sources screen on the first install press. Once installs are allowed, the
 * downloaded file goes to the package installer.
 */
package systems.elrinor.poc

import android.provider.Settings
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import standin.AprsIs
import standin.UpdateHost
import java.io.File
import java.util.TimeZone

class AprsSettingsTest : SettingsApp() {
    private val aprs = standIns.filterIsInstance<AprsIs>().single()

    @Test
    fun beaconCarriesTheStationSymbolAndCommentSetInSettings() {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Madrid"))
        Screen.location(40.41683, -3.70383)
        account("2141")
        val a = Screen.launch().get()
        settings(a, "APRS")
        tap(a, "APRS position")
        // The -5, 2 min and car-symbol taps are stored as SSID 5, 2 minutes and "/>".
        tap(a, "-5"); tap(a, "2 min"); tap(a, ctx.getString(R.string.sym_car))
        Screen.type(a, "TNC2 status", "portable"); Screen.idle()
        Screen.waitFor(a, "station") { "EA1ABC-5" in it }
        val s = Store(ctx)
        // aprsOn is true, so tapping APRS position switched the beacon on.
        assertEquals(listOf(true, 5, 2, "/>", "portable"), listOf(s.aprsOn, s.aprsSsid, s.aprsMinutes, s.aprsSymbol, s.aprsComment))

        tap(a, "Back")
        power(a)
        Screen.waitFor(a, "beacon sent") { aprs.packets.isNotEmpty() }
        assertEquals(listOf("user EA1ABC-5 pass 17825 vers Demo-PoC 0.8.62"), aprs.logins)
        // The coordinates match AprsTest, and the status text typed earlier is the whole comment.
        assertEquals(listOf("EA1ABC-5>APZADN,TCPIP*:!4025.01N/00342.23W>portable"), aprs.packets)
    }
}

class UpdateSettingsTest : SettingsApp() {
    @Test
    fun checkFindsTheNewVersionAndASecondPressDownloadsAndInstallsIt() {
        account("2141")
        val a = Screen.launch().get()
        settings(a, "ABOUT")
        tap(a, "Check for updates")
        Screen.waitFor(a, "found") { "Version 0.8.63 available" in it && "Install 0.8.63" in it }
        tap(a, "Install 0.8.63")
        Screen.waitFor(a, "asks to allow installs") { "Allow installing updates" in it }
        // Without install permission, the press opens the manage-unknown-sources screen instead of
        // installing.
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(a).nextStartedActivity.action)

        // Granting the permission through the package manager shadow lets the second press go
        // ahead.
        shadowOf(ctx.packageManager).setCanRequestPackageInstalls(true)
        tap(a, "Install 0.8.63")
        // One installer session exists, and the cached update.apk must match UpdateHost's bytes
        // exactly.
        Screen.waitFor(a, "handed to the installer") { ctx.packageManager.packageInstaller.allSessions.size == 1 }
        assertArrayEquals(UpdateHost.apk(), File(ctx.cacheDir, "update.apk").readBytes())
    }
}
