package systems.elrinor.poc

import android.content.Context
import android.content.Intent
import ovh.adan.dmr.AppState
import ovh.adan.dmr.CallsignLookup
import ovh.adan.dmr.DmrService

/** What the screens call to drive the radio service. */
object Radio {
    const val MAX_SCAN = 16
    /** A private call returns to the group after this long without traffic. */
    const val PRIVATE_HANG_S = 30
    /** After a stream on another TG ends, PTT replies there for this long. */
    const val TALKBACK_MS = 10_000L

    @Volatile var running = false
    @Volatile var muted = false
    /** Last traffic of the private call (start, RX or TX). */
    @Volatile var privateAt = 0L

    fun connect(ctx: Context) {
        Store(ctx).wantOn = true
        running = true
        ovh.adan.dmr.NotificationHelper.startForegroundService(ctx, Intent(ctx, DmrService::class.java))
    }

    fun connectOnBoot(ctx: Context) = connect(ctx)

    fun disconnect(ctx: Context) {
        Store(ctx).wantOn = false
        running = false
        DmrService.instance?.shutdown()
        ctx.stopService(Intent(ctx, DmrService::class.java))
    }

    fun snapshot(store: Store): RadioState {
        val now = System.currentTimeMillis()
        DmrService.rxTimeout(now)
        val target = AppState.privateTarget
        if (target > 0 && privateLeft(now) <= 0) endPrivate()
        val pt = AppState.privateTarget
        val rx = AppState.rxActive
        val talkback = talkback(store, now)
        val tx = AppState.txActive
        return RadioState(
            connected = AppState.connected, running = running, authRejected = AppState.authRejected,
            status = AppState.status, tx = tx, rx = rx,
            txTg = if (pt > 0) pt else if (talkback > 0) talkback else store.tg,
            txSeconds = if (tx) (now - AppState.txStartMs) / 1000 else 0L,
            totSeconds = store.totSec.toLong(), warnSeconds = store.totWarn,
            rxPrivate = AppState.rxPrivate, rxTg = AppState.rxTg, rxSrc = AppState.rxSrc,
            rxSeconds = if (rx) (now - AppState.rxStartMs) / 1000 else 0L,
            rxLabel = label(AppState.rxSrc), rxAlias = AppState.rxAlias,
            rxScan = rx && !AppState.rxPrivate && AppState.rxTg != store.tg && AppState.rxTg in AppState.scanTgs,
            privateId = pt, privateLabel = if (pt > 0) label(pt) else "", privateLeft = if (pt > 0) privateLeft(now) else 0,
            talkbackTg = talkback, level = AppState.level,
            heard = synchronized(AppState.heard) { AppState.heard.toList() }, muted = muted,
        )
    }

    private fun label(id: Int) = if (id > 0) CallsignLookup.label(id) else ""

    private fun privateLeft(now: Long) = PRIVATE_HANG_S - ((now - privateAt) / 1000).toInt()

    /** The TG of the last group stream heard outside the selected TG, while it is recent. */
    private fun talkback(store: Store, now: Long): Int {
        val h = synchronized(AppState.heard) { AppState.heard.firstOrNull { !it.tx && !it.priv } } ?: return 0
        val last = if (h.endMs > 0) h.endMs else now
        return if (h.tg != store.tg && now - last < TALKBACK_MS) h.tg else 0
    }

    fun selectTg(ctx: Context, store: Store, id: Int) {
        store.tg = id
        DmrService.instance?.client?.setTalkgroup(id)
    }

    /** Steps through the favourites; returns the new TG, or 0 when there is none to step to. */
    fun stepTg(ctx: Context, store: Store, dir: Int): Int {
        val favs = store.favorites
        if (favs.isEmpty()) return 0
        val i = favs.indexOf(store.tg)
        val next = if (i < 0) (if (dir > 0) favs.first() else favs.last()) else favs[(i + dir).mod(favs.size)]
        selectTg(ctx, store, next)
        return next
    }

    fun stepSay(ctx: Context, store: Store, tg: Int): String? =
        if (tg > 0) ctx.getString(R.string.say_tg, tg, tgName(ctx, store, tg)) else null

    /** The master's own TG name wins over the downloaded one. */
    fun tgName(ctx: Context, store: Store, tg: Int): String =
        Masters.load(ctx).firstOrNull { it.id == store.masterId }?.talkgroups?.firstOrNull { it.tg == tg }?.name
            ?.takeIf { it.isNotEmpty() } ?: TgNames.name(tg)

    fun toggleScanner(ctx: Context, store: Store) {
        store.scannerOn = !store.scannerOn
        applyScan(store)
    }

    /** Adds or removes a TG of the scan list; false when the list is full. */
    fun toggleScanTg(ctx: Context, store: Store, tg: Int): Boolean {
        val s = store.scanList
        if (tg in s) store.scanList = s - tg
        else if (s.size >= MAX_SCAN) return false
        else store.scanList = s + tg
        applyScan(store)
        return true
    }

    fun removeFavorite(ctx: Context, store: Store, tg: Int) {
        store.favorites = store.favorites - tg
        if (tg in store.scanList) toggleScanTg(ctx, store, tg)
    }

    /** The scan list is subscribed while the scanner is on. */
    fun applyScan(store: Store) {
        val set = if (store.scannerOn) store.scanList else emptySet()
        AppState.scanTgs = set
        DmrService.instance?.client?.setScan(set)
    }

    /** The home TG is the priority TG while "adn_pri" is on. */
    fun priChanged(ctx: Context) {
        val p = Store(ctx).p
        AppState.priTg = if (p.getBoolean("adn_pri", false)) p.getInt("adn_home_tg", 0) else 0
        DmrService.instance?.client?.setScan(AppState.scanTgs)
    }

    /** The APRS beacon belongs to the service's location work. */
    fun aprsChanged(ctx: Context) { DmrService.instance?.let { DmrService.sendBeacon(it) } }

    fun pttDown(ctx: Context) { DmrService.instance?.pttDown() }

    fun pttUp(ctx: Context) { DmrService.instance?.pttUp() }

    fun callable(id: Int, myId: Int): Boolean = id > 0 && id != myId

    fun startPrivate(id: Int) {
        privateAt = System.currentTimeMillis()
        AppState.privateTarget = id
    }

    fun endPrivate() { AppState.privateTarget = 0 }

    /** Catches a TG from the air; the TG before the hunt is kept for huntRestore. */
    fun huntCatch(ctx: Context, store: Store, id: Int) {
        if (store.huntTg <= 0) store.p.edit().putInt("hunt_prev", store.tg).apply()
        store.huntTg = id
        selectTg(ctx, store, id)
    }

    fun huntRestore(ctx: Context, store: Store) {
        val prev = store.p.getInt("hunt_prev", store.tg)
        store.huntTg = 0
        selectTg(ctx, store, prev)
    }

    fun toggleMute() { muted = !muted }
}
