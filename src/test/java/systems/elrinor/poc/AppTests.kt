/*
 * Holds the App base class that the UI tests extend, plus three tests built on it. Each App
 * instance takes the objects from Screen.standIns and picks out its single OdtpGateway and single
 * HbpMaster. It clears AppState before a test and closes everything afterwards. Subclasses chain
 * account, power, connected and talker as steps. SetupTest checks the first-run form and the
 * layout choice. ConnectTest covers a power cycle over both protocols and a refused login, and
 * ExitTest checks that Exit shuts the radio down.
 */
package systems.elrinor.poc

import android.app.Activity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ovh.adan.dmr.AppState
import ovh.adan.dmr.DmrService
import ovh.adan.dmr.HbpClient
import ovh.adan.dmr.aliasCall
import standin.HbpMaster
import standin.OdtpGateway
import standin.Users

/**
 * The app as a user starts it: MainActivity with the stand-ins running, on a wide screen. One test a class, so each
 * runs in a JVM of its own (Compose's global snapshot state doesn't survive Robolectric's reset between tests).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w900dp-h700dp-land")
abstract class App {
    val ctx = RuntimeEnvironment.getApplication()
    val standIns = Screen.standIns()
    /**
     * single() fails at construction if the list holds no gateway or more than one. The same holds
     * for the master below.
     */
    val gateway = standIns.filterIsInstance<OdtpGateway>().single()
    val master = standIns.filterIsInstance<HbpMaster>().single()
    /**
     * Every client made by talker is kept here so that stop can stop it.
     */
    val talkers = mutableListOf<HbpClient>()

    @Before
    fun reset() { AppState.heard.clear(); AppState.connected = false; AppState.authRejected = false }

    @After
    fun stop() { Radio.disconnect(ctx); talkers.forEach { it.stop() }; standIns.forEach { it.close() } }

    fun talker(onDmrd: (HbpClient.DmrdInfo) -> Unit = {}) = Screen.talker(onDmrd = onDmrd).also { talkers += it }

    /**
     * first throws if the bundled list has no master with that id. Passing a wrong pass lets a
     * test provoke a refused login.
     */
    fun account(master: String, pass: String = Screen.PASS) =
        Store(ctx).saveAccount(Masters.load(ctx).first { it.id == master }, "EA1ABC", 2141234, pass)

    /** Launches the app on an account of [master] and powers it on until it is connected. */
    fun connected(master: String): MainActivity {
        account(master)
        val a = Screen.launch().get()
        power(a)
        // Hold to talk appears only once the session is up, so it serves as the connected signal.
        Screen.waitFor(a, "connected") { "Hold to talk" in it }
        return a
    }

    /**
     * Each click toggles power: the first connects and the next disconnects, as ConnectTest relies
     * on.
     */
    fun power(a: Activity) { Screen.click(a, "#1"); Screen.idle() }
}

class SetupTest : App() {
    @Test
    fun setupChecksTheIdsOwnerThenShowsTheLayoutForTheScreen() {
        val c = Screen.launch()
        val a = c.get()
        val u = Users.all[2]
        // The id of Users.all[2] combined with a different callsign shows the owner warning and
        // keeps Connect disabled.
        Screen.type(a, "Callsign", "EA9ZZZ"); Screen.type(a, "DMR ID", u.id.toString()); Screen.type(a, "Password", "pw")
        Screen.waitFor(a, "owner") { "This ID belongs to ${u.callsign} · ${u.fname}" in it }
        assertFalse(Screen.enabled(a, "Connect"))
        // Typing the owner's callsign in lower case is still accepted as a match.
        Screen.type(a, "Callsign", u.callsign.lowercase())
        Screen.waitFor(a, "owner matches") { "✓ ${u.callsign} · ${u.fname}" in it }
        Screen.click(a, "Connect")
        Screen.waitFor(a, "terminal layout") { "HEARD" in it && "${u.callsign}" !in it }
        // The store keeps master 2141 and the owner's callsign rather than the lower-case text
        // that was typed.
        Store(ctx).let { assertEquals(listOf("2141", u.callsign, u.id, "pw"), listOf(it.masterId, it.callsign, it.dmrId, it.password)) }

        // The activity is torn down before the qualifiers change, so the next launch sees a small
        // 320x470 dp screen and picks the POC layout.
        c.pause().stop().destroy()
        RuntimeEnvironment.setQualifiers("w320dp-h470dp")
        Screen.waitFor(Screen.launch().get(), "POC layout on a small screen") { "Previous TG" in it && "HEARD" !in it }
    }
}

class ConnectTest : App() {
    @Test
    fun powerConnectsToTheGatewayOrMasterShowsCallsAndRefusals() {
        val a = connected("2141")
        // Master 2141 connects over ODTP, which shows up as the gateway subscribing to 214.
        Screen.waitFor(a, "connected over ODTP") { gateway.subscriptions == listOf(setOf(214)) }
        assertNotNull(shadowOf(DmrService.instance).lastForegroundNotification)

        val t = talker()
        val call = aliasCall(2145678, 214, 214567801, 11)
        // All packets except the last are sent 60 ms apart, so the call stays open and the screen
        // shows Channel busy.
        for (p in call.dropLast(1)) { t.sendDmrd(p); Thread.sleep(60) }
        Screen.waitFor(a, "received") { "Channel busy" in it }
        // The last packet ends the call, after which the caller appears in the heard list and
        // talking is offered again.
        t.sendDmrd(call.last())
        Screen.waitFor(a, "heard") { "EA1ABC Juan 2145678" in it && "Hold to talk" in it }

        power(a)
        // Powering off clears the gateway subscription.
        Screen.waitFor(a, "disconnected") { "Disconnected" in it && gateway.subscriptions.isEmpty() }
        // Master 3341 with a wrong password must be refused. After powering off, saving the right
        // password and powering on again, it connects over HBP.
        account("3341", "wrong")
        power(a)
        Screen.waitFor(a, "refused") { "Login rejected: check ID and password" in it }
        power(a)
        account("3341")
        power(a)
        Screen.waitFor(a, "connected over HBP") { "Hold to talk" in it }
    }
}

class ExitTest : App() {
    @Test
    fun exitDisconnectsAndFinishes() {
        val a = connected("2141")
        Screen.click(a, "Exit")
        Screen.idle()
        // Exit finishes the activity and stops the radio at once. The gateway subscription may
        // clear later, which is why the test waits for it.
        assertTrue(a.isFinishing)
        assertFalse(Radio.running)
        Screen.waitFor(a, "gateway left") { gateway.subscriptions.isEmpty() }
    }
}
