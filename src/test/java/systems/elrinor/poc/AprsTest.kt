/*
 * Checks DmrService's APRS beacon against the AprsIs object. The store gets a callsign, SSID,
 * interval, symbol and comment, a location is set, and the server is told to drop connections so
 * that the client has to try again. AppState.aprsLast and AppState.flashId are the signals the
 * test waits on.
 */
package systems.elrinor.poc

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ovh.adan.dmr.AppState
import ovh.adan.dmr.DmrService
import ovh.adan.dmr.until
import standin.AprsIs
import java.util.TimeZone

/** The APRS beacon of the service goes to the APRS-IS stand-in: regional server first, then rotate. */
@RunWith(RobolectricTestRunner::class)
class AprsTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private val server = AprsIs()

    @After
    fun stop() { Radio.disconnect(ctx); server.close() }

    @Test
    fun beaconLogsInAndSendsFrameAfterRegionalFailsAndPostsWhenAllFail() {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Madrid"))
        val store = Store(ctx)
        // The callsign has a leading space and is in lower case, and the comment contains a
        // newline. The expected login and packet show these trimmed, upper-cased and joined with a
        // space.
        store.callsign = " ea1abc"; store.aprsOn = true; store.aprsSsid = 7; store.aprsMinutes = 10
        store.aprsSymbol = "/>"; store.aprsComment = "on air\nline2"
        Screen.location(40.41683, -3.70383)
        AppState.aprsLast = 0L
        // With drop at 1, the beacon needs a second connection, which is why connections reaches 2
        // while only one login is seen.
        server.drop.set(1)
        // The service sends a beacon when it starts.
        Robolectric.buildService(DmrService::class.java).create().startCommand(0, 1)
        until("sent") { AppState.aprsLast > 0 }
        assertEquals(2, server.connections.get())
        assertEquals(listOf("user EA1ABC-7 pass 17825 vers Demo-PoC 0.8.62"), server.logins)
        // The position is in degrees and decimal minutes. 40.41683 becomes 40° 25.01′ N (0.41683 ×
        // 60 = 25.0098), and -3.70383 becomes 003° 42.23′ W (0.70383 × 60 = 42.2298).
        assertEquals(listOf("EA1ABC-7>APZADN,TCPIP*:!4025.01N/00342.23W>on air line2"), server.packets)

        // With drop at 2, both connections of the resend fail, bringing connections to 4. The
        // service then posts an APRS flash, and the test waits for flashId to change.
        server.drop.set(2)
        val id = AppState.flashId
        Radio.aprsChanged(ctx)
        until("error posted") { AppState.flashId != id }
        assertTrue(AppState.flash!!, AppState.flash!!.startsWith("APRS: "))
        assertEquals(4, server.connections.get())
    }
}
