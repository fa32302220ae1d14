package systems.elrinor.poc

import android.content.Intent
import android.view.KeyEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ovh.adan.dmr.AppState
import ovh.adan.dmr.DmrService
import ovh.adan.dmr.HbpClient
import ovh.adan.dmr.PttAccessibilityService
import ovh.adan.dmr.aliasCall
import standin.HbpMaster
import standin.OdtpGateway
import java.net.DatagramSocket
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class RadioTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private val store = Store(ctx)
    /**
     * The gateway is created first because the master is handed it. Both go through bind because
     * the previous test's sockets may still hold their ports.
     */
    private val gateway = bind { OdtpGateway(54005, PASS) }
    /**
     * A var so that a test can replace it with a fresh master on the same port.
     */
    private var master = bind { HbpMaster(62031, PASS, gateway) }
    private val talkers = mutableListOf<HbpClient>()

    @Before
    fun reset() {
        // AppState is process-wide and outlives a single test, so its heard list, receive flag,
        // private target and connection flags are reset here.
        AppState.heard.clear(); AppState.rxActive = false; AppState.privateTarget = 0
        AppState.connected = false; AppState.authRejected = false
    }

    @After
    fun stop() {
        Radio.disconnect(ctx)
        talkers.forEach { it.stop() }
        master.close(); gateway.close()
        // The ports are free again once the stand-ins' receive threads have left.
        bind { DatagramSocket(54005, InetAddress.getLoopbackAddress()).close() }
        bind { DatagramSocket(62031, InetAddress.getLoopbackAddress()).close() }
    }

    private fun <T> bind(make: () -> T): T {
        // Tries make up to 100 times, 50 ms apart (about 5 s), and returns the first success. The
        // final call outside the loop lets the last failure reach the test.
        repeat(100) { runCatching(make).onSuccess { return it }; Thread.sleep(50) }
        return make()
    }

    /** Saves an account on master [id] (2141 has ODTP, 3341 is HBP only) and starts the service as Radio asks. */
    private fun start(id: String, pass: String = PASS): DmrService {
        store.saveAccount(Masters.load(ctx).first { it.id == id }, "EA1ABC", 2141234, pass)
        Radio.connect(ctx)
        // Robolectric only records a started service. The intent that Radio.connect sent is taken
        // back, and the service is created and started by hand, so the test holds the running
        // instance.
        val intent = shadowOf(ctx).nextStartedService
        return Robolectric.buildService(DmrService::class.java, intent).create().startCommand(0, 1).get()
    }

    private fun snap() = Radio.snapshot(store)

    private fun wait(what: String, ms: Long = 5000, cond: (RadioState) -> Boolean) {
        val end = System.currentTimeMillis() + ms
        // Polls every 20 ms until cond holds or ms runs out. The assertion then checks a fresh
        // snapshot, so a timeout fails with the message what.
        while (!cond(snap()) && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(what, cond(snap()))
    }

    /** A second station on the HBP master that calls [tg]. */
    private fun talker(src: Int): HbpClient = Screen.talker(src * 100 + 1).also { talkers += it }

    @Test
    fun connectsToHbpAndOdtpAndDisconnects() {
        val hbp = start("3341")
        // Just after start the service is running but has not finished connecting, so connected is
        // still false.
        assertTrue("connecting", snap().let { it.running && !it.connected })
        wait("hbp connected") { it.connected }
        assertNotNull(shadowOf(hbp).lastForegroundNotification)
        Radio.disconnect(ctx)
        wait("hbp stopped") { !it.running && !it.connected }
        assertTrue(shadowOf(hbp).isForegroundStopped)

        val odtp = start("2141")
        assertTrue("connecting", snap().let { it.running && !it.connected })
        // On an ODTP master the gateway must hold exactly one subscription, containing only the
        // current talkgroup. Disconnecting must withdraw it.
        wait("odtp connected") { it.connected && gateway.subscriptions == listOf(setOf(store.tg)) }
        Radio.disconnect(ctx)
        wait("odtp closed") { !it.connected && gateway.subscriptions.isEmpty() }
        assertTrue(shadowOf(odtp).isForegroundStopped)
    }

    @Test
    fun droppedSessionReconnectsAndWrongPasswordStops() {
        start("3341")
        wait("connected") { it.connected }
        // Closing the master and binding a new one on the same port drops the session. The service
        // must notice within 8 s and then reconnect to the new master by itself.
        master.close()
        master = bind { HbpMaster(62031, PASS, gateway) }
        wait("dropped", 8000) { !it.connected }
        wait("reconnected", 8000) { it.connected }
        Radio.disconnect(ctx)

        start("3341", "wrong")
        wait("rejected") { it.running && it.authRejected && !it.connected }
        // After a rejected password the test waits longer than the retry period, and the status
        // must still read rechazado, so no new attempt was made.
        Thread.sleep(DmrService.RETRY_MS + 1000)
        assertEquals("no new attempt", "rechazado", snap().status)
    }

    @Test
    fun talkgroupAndFavouritesFollowOnOdtp() {
        start("2141")
        wait("subscribed") { gateway.subscriptions == listOf(setOf(214)) }
        Radio.selectTg(ctx, store, 2142)
        wait("selected") { gateway.subscriptions == listOf(setOf(2142)) }
        // Stepping walks the favourites in order: from 2142, one step up gives 214 and the next
        // gives 2141; one step down returns to 214.
        assertEquals(214, Radio.stepTg(ctx, store, 1))
        val next = Radio.stepTg(ctx, store, 1)
        assertEquals(2141, store.tg)
        wait("stepped") { gateway.subscriptions == listOf(setOf(2141)) }
        assertEquals("Talkgroup 2141, Spain ADN", Radio.stepSay(ctx, store, next))
        assertEquals(214, Radio.stepTg(ctx, store, -1))
    }

    @Test
    fun scannerSubscribesScanListAndShowsScannedRx() {
        val tgs = (3100 until 3116).toList()
        // The scan list accepts 16 talkgroups, 3100 to 3115, and refuses a 17th.
        for (tg in tgs) assertTrue(Radio.toggleScanTg(ctx, store, tg))
        assertFalse("17th refused", Radio.toggleScanTg(ctx, store, 3116))
        start("2141")
        wait("no scan yet") { gateway.subscriptions == listOf(setOf(214)) }
        Radio.toggleScanner(ctx, store)
        // With the scanner on, the single subscription covers the scan list plus the selected 214.
        wait("scan subscribed") { gateway.subscriptions == listOf(tgs.toSet() + 214) }
        val t = talker(2145678)
        // The final packet, which ends the call, is held back, so reception is still active when
        // checked. A call on a scanned talkgroup also makes it the talkback target.
        for (p in aliasCall(2145678, 3101, 214567801, 5).dropLast(1)) t.sendDmrd(p)
        wait("rx on scanned TG") { it.rx && it.rxTg == 3101 && it.rxScan && it.talkbackTg == 3101 }
        Radio.toggleScanner(ctx, store)
        wait("scan off") { gateway.subscriptions == listOf(setOf(214)) }
    }

    @Test
    fun receivedStreamsShowInSnapshotAndHeardList() {
        start("3341")
        wait("connected") { it.connected }
        val t = talker(2145678)
        val call = aliasCall(2145678, 214, 214567801, 11)
        // Packets are spaced 60 ms apart so the call lasts long enough for rxSeconds to reach 1.
        // The ending packet is withheld until then.
        for (p in call.dropLast(1)) { t.sendDmrd(p); Thread.sleep(60) }
        wait("rx") { it.rx && it.rxSrc == 2145678 && it.rxTg == 214 && !it.rxPrivate && it.rxAlias == "EA1ABC Juan" }
        wait("seconds") { it.rxSeconds >= 1 }
        t.sendDmrd(call.last())
        wait("ended") { !it.rx }
        for (p in aliasCall(2149999, 214, 214567801, 12)) t.sendDmrd(p)
        wait("second call heard") { it.heard.size == 2 && !it.rx }
        val h = snap().heard
        // The heard list is newest first. The earlier station keeps its alias and an end time
        // later than its start.
        assertEquals(listOf(2149999, 2145678), h.map { it.src })
        assertEquals("EA1ABC Juan", h[1].alias)
        assertTrue(h[1].endMs > h[1].tMs)
    }

    @Test
    fun privateCallAndHunt() {
        store.saveAccount(Masters.load(ctx).first { it.id == "2141" }, "EA1ABC", 2141234, PASS)
        assertFalse("own id", Radio.callable(2141234, 2141234))
        assertTrue(Radio.callable(2145678, 2141234))
        Radio.startPrivate(2145678)
        // A private call aims transmission at the station and starts the hang count at
        // PRIVATE_HANG_S. Ending it returns txTg to the selected 214.
        snap().let { assertEquals(2145678, it.privateId); assertEquals(2145678, it.txTg); assertEquals(Radio.PRIVATE_HANG_S, it.privateLeft) }
        Radio.endPrivate()
        snap().let { assertEquals(0, it.privateId); assertEquals(214, it.txTg) }

        Radio.huntCatch(ctx, store, 3100)
        Radio.huntCatch(ctx, store, 3101)
        // A second catch replaces the first. Restoring returns to 214, the talkgroup before any
        // catch, not to 3100.
        assertEquals(3101 to 3101, store.tg to store.huntTg)
        Radio.huntRestore(ctx, store)
        assertEquals(214 to 0, store.tg to store.huntTg)
    }

    @Test
    fun bootConnectsOnlyWhenConfiguredAndAutostart() {
        val boot = Intent(Intent.ACTION_BOOT_COMPLETED)
        store.autostart = true
        // Three boots: with no account nothing starts, with an account but autostart off nothing
        // starts, and with both DmrService is started.
        BootReceiver().onReceive(ctx, boot)
        assertNull("not configured", shadowOf(ctx).nextStartedService)
        store.saveAccount(Masters.load(ctx).first { it.id == "2141" }, "EA1ABC", 2141234, PASS)
        store.autostart = false
        BootReceiver().onReceive(ctx, boot)
        assertNull("autostart off", shadowOf(ctx).nextStartedService)
        store.autostart = true
        BootReceiver().onReceive(ctx, boot)
        assertEquals(DmrService::class.java.name, shadowOf(ctx).nextStartedService.component?.className)
    }

    @Test
    fun accessibilityKeysStepTgAndSendPtt() {
        store.saveAccount(Masters.load(ctx).first { it.id == "2141" }, "EA1ABC", 2141234, PASS)
        store.p.edit().putInt("adn_key_tgup", KeyEvent.KEYCODE_F2).putInt("hw_ptt_key", KeyEvent.KEYCODE_F1)
            .putBoolean("hw_ptt_enabled", true).apply()
        val acc = Robolectric.buildService(PttAccessibilityService::class.java).create().get()
        // The system delivers keys through the protected onKeyEvent.
        val onKey = PttAccessibilityService::class.java.getDeclaredMethod("onKeyEvent", KeyEvent::class.java)
            .apply { isAccessible = true }
        // Calls the accessibility service's onKeyEvent by reflection and returns whether it
        // consumed the key.
        val key = { action: Int, code: Int -> onKey.invoke(acc, KeyEvent(action, code)) as Boolean }
        // While wantOn is false the key is not consumed. Once it is on, F2, stored as the TG-up
        // key, steps from 214 to 2141.
        assertFalse("radio off", key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_F2))
        store.wantOn = true
        assertTrue(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_F2))
        assertEquals(2141, store.tg)
        assertTrue(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_F1))
        assertTrue(key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_F1))
        // Each hardware PTT edge starts DmrService with its own action: down first, then up.
        assertEquals(listOf(DmrService.PTT_DOWN, DmrService.PTT_UP), List(2) { shadowOf(ctx).nextStartedService.action })
    }

    private companion object { const val PASS = "s3cret" }
}
