package ovh.adan.dmr

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.location.LocationManager
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import ovh.adan.dmr.hotspot.HotspotController
import systems.elrinor.poc.Aprs
import systems.elrinor.poc.Masters
import systems.elrinor.poc.Radio
import systems.elrinor.poc.Store

/** Foreground service that runs the network client of the chosen master, reconnecting after a drop. */
class DmrService : Service() {
    companion object {
        const val HWPTT_REFRESH = "ovh.adan.dmr.HWPTT_REFRESH"
        const val PTT_DOWN = "ovh.adan.dmr.PTT_DOWN"
        const val PTT_UP = "ovh.adan.dmr.PTT_UP"
        val PTT_DOWN_ACTIONS = listOf(PTT_DOWN)
        val PTT_UP_ACTIONS = listOf(PTT_UP)
        /** Pause before a dropped session is opened again. */
        const val RETRY_MS = 2000L
        /** A stream with no frame for this long has ended. */
        const val RX_HANG_MS = 1500L
        const val HEARD_MAX = 50

        @Volatile var instance: DmrService? = null

        /** Time of the last hardware PTT key press; a device may broadcast the same press as well. */
        @Volatile private var hwPttAt = 0L

        /** Called just before a hardware PTT press, so the press's own broadcast isn't taken as a second one. */
        fun hwPttPressed(ctx: Context) { hwPttAt = SystemClock.elapsedRealtime() }

        private const val TAG = "DmrService"
        fun onLogMessage(msg: String) { Log.i(TAG, msg) }
        fun onStatusMessage(msg: String) { AppState.status = msg }
        fun onErrorMessage(msg: String) { Log.e(TAG, msg) }
        fun onInfoMessage(msg: String) { Log.i(TAG, msg) }
        fun onDebugMessage(msg: String) { Log.d(TAG, msg) }

        /** The scanner key of the service: turns the scan list on or off. */
        @JvmStatic fun toggleScan(s: DmrService): Any {
            Radio.toggleScanner(s, Store(s))
            return Unit
        }

        /** Status line of the network client. */
        @JvmStatic fun onText(s: DmrService, text: String): Any {
            onStatusMessage(text)
            if (s.active) s.foreground(text)
            return Unit
        }

        /** A DMRD frame received by the network client. */
        @JvmStatic fun onDmrd(s: DmrService, d: HbpClient.DmrdInfo): Any {
            s.rx(d)
            onPayload(s, d.burst)
            return Unit
        }

        /** A DMRD packet for the network: the OTG radio's calls. */
        @JvmStatic fun onPacket(s: DmrService, p: ByteArray): Any {
            s.client?.sendDmrd(p)
            return Unit
        }

        /** A burst from the network for the OTG radio. */
        @JvmStatic fun onPayload(s: DmrService, burst: ByteArray): Any {
            s.hotspot?.onNetDmrd(0, 0, 0, 2, 0, burst)
            return Unit
        }

        /** APRS beacon: sends the last known position and, with an interval set, comes back after it. */
        @JvmStatic fun sendBeacon(s: DmrService) {
            s.main.removeCallbacks(s.beacon)
            val st = Store(s)
            if (!st.aprsOn) return
            if (st.aprsMinutes > 0) s.main.postDelayed(s.beacon, st.aprsMinutes * 60_000L)
            if (!Aprs.hasPermission(s)) return
            val lm = s.getSystemService(LOCATION_SERVICE) as LocationManager
            val loc = lm.getProviders(true).mapNotNull { runCatching { lm.getLastKnownLocation(it) }.getOrNull() }
                .maxByOrNull { it.time } ?: return
            val src = Aprs.station(st.callsign, st.aprsSsid)
            val line = Aprs.INSTANCE.frame(src, loc.latitude, loc.longitude, st.aprsSymbol, st.aprsComment)
            val code = Aprs.INSTANCE.passcode(st.callsign)
            Thread({ if (Aprs.INSTANCE.send(src, code, line)) AppState.aprsLast = System.currentTimeMillis() }, "aprs").start()
        }

        /** Bluetooth PTT on or off as set, and the headset's mic (SCO) with it. */
        @JvmStatic fun syncBtPttState(s: DmrService) {
            val p = Store(s).p
            val on = s.active && p.getBoolean("bt_ptt_enabled", false)
            if (on) s.registerBtPtt() else s.btRx?.let { runCatching { s.unregisterReceiver(it) }; s.btRx = null }
            if (on && p.getBoolean("bt_mic", true)) s.main.post(DmrServiceTask(s, 2))
            else if (s.sco) { s.sco = false; s.audioManager.stopBluetoothSco(); s.audioManager.isBluetoothScoOn = false }
        }

        /** Routes the mic and the audio through the Bluetooth headset (SCO), in call mode. */
        @JvmStatic fun startScoAudio(s: DmrService) {
            if (s.sco) return
            enableCallMode(s)
            s.audioManager.startBluetoothSco()
            s.audioManager.isBluetoothScoOn = true
            s.sco = true
        }

        @JvmStatic fun toggleMicMute(s: DmrService): Any { s.audioManager.isMicrophoneMute = !s.audioManager.isMicrophoneMute; return Unit }
        @JvmStatic fun muteMic(s: DmrService): Any { s.audioManager.isMicrophoneMute = true; return Unit }
        @JvmStatic fun unmuteMic(s: DmrService): Any { s.audioManager.isMicrophoneMute = false; return Unit }

        /** Call mode: the audio runs as a voice call (MODE_IN_COMMUNICATION), as SCO needs. */
        @JvmStatic fun toggleCallMode(s: DmrService): Any = setCallMode(s, !s.callMode)
        @JvmStatic fun enableCallMode(s: DmrService): Any = setCallMode(s, true)
        @JvmStatic fun getCallMode(s: DmrService): Any = s.callMode

        private fun setCallMode(s: DmrService, on: Boolean) {
            s.callMode = on
            s.audioManager.mode = if (on) AudioManager.MODE_IN_COMMUNICATION else AudioManager.MODE_NORMAL
        }

        /** Frees a PTT beep's tone generator once the tone has played. */
        @JvmStatic fun releaseTone(g: ToneGenerator) = g.release()

        /** Ends a stream whose terminator never came. */
        fun rxTimeout(now: Long) {
            if (AppState.rxActive && now - AppState.rxLastMs > RX_HANG_MS) endRx(now)
        }

        private fun endRx(now: Long) = synchronized(AppState.heard) {
            AppState.rxActive = false
            val h = AppState.heard.firstOrNull()
            if (h != null && !h.tx && h.endMs == 0L) AppState.heard[0] = h.copy(endMs = now, alias = AppState.rxAlias)
        }
    }

    @Volatile var client: NetClient? = null
    @Volatile var hotspot: HotspotController? = null
    @Volatile private var active = false
    private var net: Thread? = null
    private var pttRx: BroadcastReceiver? = null
    private val audio by lazy { DmrAudio(this) }
    private val main = Handler(Looper.getMainLooper())
    private val beacon = DmrServiceTask(this, 0)
    private val audioManager by lazy { getSystemService(AUDIO_SERVICE) as AudioManager }
    private var btRx: BroadcastReceiver? = null
    private var sco = false
    private var callMode = false
    private var floating: FloatingPtt? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        instance = this
        Radio.running = true
        when (intent?.action) {
            in PTT_DOWN_ACTIONS -> Radio.pttDown(this)
            in PTT_UP_ACTIONS -> Radio.pttUp(this)
            HWPTT_REFRESH -> { registerPtt(); main.post(DmrServiceTask(this, 1)) }
        }
        if (!active) start()
        return START_STICKY
    }

    private fun start() {
        active = true
        CallsignLookup.init(this); IdDb.init(this) // a boot start may look up before MainActivity runs
        val store = Store(this)
        Radio.applyScan(store)
        Radio.priChanged(this)
        AppState.authRejected = false
        foreground("")
        registerPtt()
        main.post(beacon)
        main.post(DmrServiceTask(this, 1))
        syncFloating()
        net = Thread({ loop() }, "dmr-net").apply { isDaemon = true; start() }
    }

    /** Opens sessions until stopped; a refused password ends the loop. */
    private fun loop() {
        while (active) {
            val s = Store(this)
            val m = Masters.load(this).firstOrNull { it.id == s.masterId } ?: break
            val onText = DmrServiceFunction(2, this) as (String) -> Unit
            val onDmrd = DmrServiceFunction(3, this) as (HbpClient.DmrdInfo) -> Unit
            val c: NetClient = if (s.proto == "odtp" && m.odtpPort != null)
                OdtpClient(m.host, m.odtpPort, s.password, s.dmrId * 100 + s.essid, s.dmrId, s.tg, null,
                    onText, ::onLogMessage, onDmrd)
            else HbpClient(m.host, m.hbpPort, s.password, s.dmrId * 100 + s.essid, s.callsign, null,
                onText, ::onLogMessage, onDmrd)
            client = c
            if (!active) break
            // A hotspot account relays a USB radio (OTG) through the session, simplex 439.025 MHz, CC1, slot 2.
            if (s.proto != "odtp") hotspot = HotspotController(this, s.dmrId * 100 + s.essid, s.dmrId, s.tg, 2,
                "439.025", 1, DmrServiceFunction(1, this) as (ByteArray) -> Unit, ::onLogMessage).takeIf { it.start() }
            c.runOnce()
            hotspot?.stop()
            hotspot = null
            client = null
            if (c.authRejected) {
                AppState.authRejected = true
                break
            }
            try { Thread.sleep(RETRY_MS) } catch (e: InterruptedException) { break }
        }
    }

    private fun rx(d: HbpClient.DmrdInfo) {
        val now = System.currentTimeMillis()
        val end = d.frameType == 2 && d.dvseq == 2
        val priv = d.callType == "unit"
        synchronized(AppState.heard) {
            if (!AppState.rxActive || d.streamId != AppState.rxStream) {
                if (end) return
                if (AppState.rxActive) endRx(now)
                AppState.rxStream = d.streamId; AppState.rxSrc = d.rfSrc; AppState.rxTg = d.dst
                AppState.rxPrivate = priv; AppState.rxStartMs = now; AppState.rxActive = true
                AppState.heard.add(0, AppState.Heard(tMs = now, endMs = 0L, src = d.rfSrc, tg = d.dst, tx = false,
                    priv = priv, alias = ""))
                while (AppState.heard.size > HEARD_MAX) AppState.heard.removeAt(AppState.heard.size - 1)
                CallsignLookup.lookup(d.rfSrc)
            }
            AppState.rxLastMs = now
            if (end) endRx(now)
        }
        audio.rx(d)
        if (priv) {
            // An incoming private call is taken as the private target when the setting allows it.
            if (AppState.privateTarget == 0 && Store(this).privAccept) Radio.startPrivate(d.rfSrc)
            if (AppState.privateTarget == d.rfSrc) Radio.privateAt = now
        }
    }

    /** PTT pressed: transmits to the TG (or private target) the screen shows; in latch mode a press on air ends it. */
    fun pttDown() {
        if (AppState.pttLatch && AppState.txActive) return audio.stopTx()
        val c = client
        val s = Store(this)
        val rs = Radio.snapshot(s)
        // Not connected: nothing is sent; the PTT button says so.
        if (c == null || !rs.connected || AppState.txActive) return
        val priv = rs.privateId > 0
        AppState.txActive = true
        // txEnded waits for this block, so the heard entry is there to be closed.
        synchronized(AppState.heard) {
            if (!audio.startTx(c, s.dmrId, rs.txTg, priv, s.dmrId * 100 + s.essid) { txEnded() }) {
                AppState.txActive = false
                return
            }
            if (priv) Radio.privateAt = AppState.txStartMs
            // Beacon "on TX": at most once per minimum interval.
            if (s.aprsOn && s.aprsMinutes == 0 && AppState.txStartMs - AppState.aprsLast >= Aprs.MIN_INTERVAL_MIN * 60_000L)
                main.post(beacon)
            AppState.heard.add(0, AppState.Heard(AppState.txStartMs, 0L, s.dmrId, rs.txTg, true, priv, ""))
            while (AppState.heard.size > HEARD_MAX) AppState.heard.removeAt(AppState.heard.size - 1)
        }
    }

    /** PTT released; in latch mode the next press ends the transmission instead. */
    fun pttUp() {
        if (!AppState.pttLatch) audio.stopTx()
    }

    /** The transmission ended (release, time-out or lost link). */
    private fun txEnded() {
        val now = System.currentTimeMillis()
        synchronized(AppState.heard) {
            val i = AppState.heard.indexOfFirst { it.tx && it.endMs == 0L }
            if (i >= 0) AppState.heard[i] = AppState.heard[i].copy(endMs = now)
        }
        if (AppState.privateTarget > 0) Radio.privateAt = now
        AppState.txActive = false
    }

    /** The PTT broadcasts (built-in and configured) reach the service while it runs. */
    private fun registerPtt() {
        pttRx?.let { runCatching { unregisterReceiver(it) } }
        val p = Store(this).p
        fun csv(k: String) = (p.getString(k, "") ?: "").split(",").map { it.trim() }.filter { it.isNotEmpty() }
        val down = PTT_DOWN_ACTIONS + csv("hw_ptt_intent_down")
        val up = PTT_UP_ACTIONS + csv("hw_ptt_intent_up")
        val rx = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                when (intent?.action) {
                    in down -> if (SystemClock.elapsedRealtime() - hwPttAt > 1000) Radio.pttDown(this@DmrService)
                    in up -> Radio.pttUp(this@DmrService)
                }
            }
        }
        // Not exported: the PTT key broadcasts come from the system and this app.
        NotificationHelper.registerReceiver(this, rx, IntentFilter().apply { (down + up).distinct().forEach { addAction(it) } })
        pttRx = rx
    }

    /** The Bluetooth PTT buttons reach BtPtt through an exported receiver. */
    private fun registerBtPtt() {
        if (btRx != null) return
        val bt = BtPtt(this)
        val rx = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) { if (intent != null) bt.onIntent(intent) }
        }
        NotificationHelper.registerBtPttReceiver(this, rx, IntentFilter().apply { BtPtt.ACTIONS.forEach { addAction(it) } })
        btRx = rx
    }

    /** The floating PTT shows while the radio runs, the setting is on and the app is in the background. */
    fun syncFloating() {
        val want = active && Store(this).floatPtt && FloatingPtt.canDraw(this) && !FloatingPtt.appVisible
        if (want && floating == null) floating = FloatingPtt(this).also { it.show() }
        if (!want) floating?.let { it.hide(); floating = null }
    }

    /** Posts (or replaces) the foreground notification, id 1 on channel "dmr_fg". */
    fun foreground(text: String) {
        val nm: NotificationManager = SystemHelper.getNotificationManager(this)
        val title = applicationInfo.loadLabel(packageManager).toString()
        if (NotificationHelper.getDmrChannel(nm) == null) {
            val ch = NotificationHelper.createDmrChannel(title)
            NotificationHelper.disableChannelSound(ch); NotificationHelper.disableVibration(ch); NotificationHelper.hideBadge(ch)
            nm.createNotificationChannel(ch)
        }
        val open = packageManager.getLaunchIntentForPackage(packageName)?.let {
            PendingIntent.getActivity(this, 0, it, PendingIntent.FLAG_IMMUTABLE)
        }
        val n = NotificationHelper.createBuilder(this).setSmallIcon(android.R.drawable.stat_sys_phone_call)
            .setContentTitle(title).setContentText(text).setOngoing(true).setContentIntent(open).build()
        TextCursorHelper.startForegroundCompat(this, n, ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE)
    }

    /** Stops the client and the notification; the service then ends. */
    fun shutdown() {
        if (!active) return
        active = false
        main.removeCallbacks(beacon)
        syncBtPttState(this)
        syncFloating()
        audio.release()
        client?.stop()
        net?.interrupt()
        pttRx?.let { runCatching { unregisterReceiver(it) } }
        pttRx = null
        AppState.connected = false
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    override fun onDestroy() {
        shutdown()
        if (instance === this) instance = null
        super.onDestroy()
    }
}
