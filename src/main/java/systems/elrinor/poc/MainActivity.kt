package systems.elrinor.poc

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalConfiguration
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ovh.adan.dmr.AppState
import ovh.adan.dmr.CallsignLookup
import ovh.adan.dmr.DmrService
import ovh.adan.dmr.FloatingPtt
import systems.elrinor.poc.ui.AirScreen
import systems.elrinor.poc.ui.AirUi
import systems.elrinor.poc.ui.AprsUi
import systems.elrinor.poc.ui.CountryDialog
import systems.elrinor.poc.ui.PocScreen
import systems.elrinor.poc.ui.PrivateAskDialog
import systems.elrinor.poc.ui.QuickDialog
import systems.elrinor.poc.ui.SettingsScreen
import systems.elrinor.poc.ui.SettingsUi
import systems.elrinor.poc.ui.SetupScreen
import systems.elrinor.poc.ui.TalkgroupsScreen
import systems.elrinor.poc.ui.TerminalKt
import systems.elrinor.poc.ui.ThemeKt
import systems.elrinor.poc.ui.TgDialog
import systems.elrinor.poc.ui.Ui
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// ═════════════════════════════════════════════════════════════════════════
// App — todo el estado de la app en Compose; las acciones (conectar, PTT,
// navegación) viven en este orquestador.
class MainActivity : ComponentActivity() {

    // ── Estado observado: Compose redibuja solo al cambiar ──────────────
    private var pocActive = false
    /**
     * Bumping this counter forces App to recompose after changes to non-Compose state in store.
     */
    private var rev by mutableIntStateOf(0)

    private var airOpen by mutableStateOf(false)
    private val airSlots = AirSlots(9)
    private var airTick by mutableIntStateOf(0)
    /**
     * Plain field, not Compose state: changing the grid alone does not recompose.
     */
    private var airGrid = 0 // rejilla actual del panel de Caza

    private var hwDown = false // PTT hardware mantenido
    private var announcer: Announcer? = null

    lateinit var store: Store

    private var learning by mutableStateOf(false)
    private var learnTg by mutableIntStateOf(0)
    private var keyTest by mutableStateOf(false)
    private val keyLog = mutableStateListOf<String>()

    private var scanMsg by mutableStateOf("")
    private var scanRunning by mutableStateOf(false)
    private var scanHits by mutableStateOf<List<PttScan.Hit>>(emptyList())

    /**
     * 0 means no private call is waiting for confirmation.
     */
    private var privAsk by mutableIntStateOf(0) // id a confirmar llamada privada

    internal var updMsg by mutableStateOf("")
    internal var updInfo by mutableStateOf<Updater.Info?>(null)
    internal var updBusy by mutableStateOf(false) // descargando

    fun toast(s: String) { Toast.makeText(this, s, Toast.LENGTH_SHORT).show() }

    private var noticeRx: BroadcastReceiver? = null
    private var essidJob: Job? = null

    // Aviso de conflicto de ESSID: 3+ caídas ultracortas (≤ 20 s conectado)
    // en 2 min, y el aviso sale como mucho cada 5 min.
    private var upSince = 0L
    /**
     * Timestamps of recent short drops, oldest first.
     */
    private val shortDrops = ArrayDeque<Long>()
    private var lastConflictWarn = 0L

    private var lastFlash = 0

    private val app: @Composable () -> Unit = { App() }

    @Composable
    private fun App() {
        // Leer rev suscribe la composición a cada rev++
        if (rev < 0) return
        var masters by remember { mutableStateOf(Masters.load(this)) }
        var refreshing by remember { mutableStateOf(false) }
        val scope = rememberCoroutineScope()
        var configured by remember { mutableStateOf(store.configured) }
        var screen by remember { mutableStateOf("main") }
        var showTgDialog by remember { mutableStateOf(false) }
        var showQuick by remember { mutableStateOf(false) }
        var quickPrivate by remember { mutableStateOf(false) }
        var showTalkgroups by remember { mutableStateOf(false) }
        var rs by remember { mutableStateOf(RadioState()) }

        LaunchedEffect(Unit) {
            // A failed fetch returns null and keeps the list loaded at start.
            val list = withContext(Dispatchers.IO) { Masters.refreshIfOld(this@MainActivity) }
            if (list != null) masters = list
        }
        LaunchedEffect(Unit) {
            if (withContext(Dispatchers.IO) { TgNames.refresh(this@MainActivity) }) rev++
        }
        // Sondeo del estado de la radio: más rápido mientras hay TX/RX
        LaunchedEffect(Unit) {
            var wasConnected = false
            while (true) {
                rs = Radio.snapshot(store)
                // Announcements and ESSID tracking react only to changes in connection state, not
                // to every poll.
                if (rs.connected != wasConnected) {
                    wasConnected = rs.connected
                    if (rs.connected && pocActive && store.voice) {
                        announcer?.say(getString(R.string.say_connected))
                    }
                    watchEssidConflict(rs.connected)
                }
                if (!rs.tx && !rs.rx) {
                    // The screen is kept on only while TX or RX is active.
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                } else {
                    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
                val flash = AppState.flash
                // flashId makes each flash message show once, even though the poll reads it every
                // 100 ms.
                if (flash != null && AppState.flashId != lastFlash) {
                    lastFlash = AppState.flashId
                    toast(flash)
                }
                // The poll runs every 100 ms when idle and every 50 ms during TX or RX.
                delay(if (!rs.tx && !rs.rx) 100L else 50L)
            }
        }

        // ══════════════════════════════ PERMISOS ════════════════════════════
        val perms = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            Radio.aprsChanged(this); rev++
        }
        LaunchedEffect(configured) {
            if (configured && store.aprsOn && !Aprs.hasPermission(this@MainActivity)) {
                perms.launch(arrayOf("android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"))
            }
        }

        if (!configured) {
            SetupScreen(store, masters) { m, call, id, pass ->
                if (Radio.running) Radio.disconnect(this)
                store.saveAccount(m, call, id, pass)
                configured = true
                screen = "main"
                rev++
            }
            return
        }

        // If store.masterId is missing from the list, master is null and names come from TgNames
        // only.
        val master = masters.firstOrNull { it.id == store.masterId }
        // The lookup is rebuilt when the master changes. The master's non-empty name wins over
        // TgNames.
        val tgName: (Int) -> String = remember(master) {
            { tg: Int ->
                master?.talkgroups?.firstOrNull { it.tg == tg }?.name
                    ?.takeIf { it.isNotEmpty() }
                    ?: TgNames.name(tg)
            }
        }

        if (screen == "settings") {
            val p = store.p
            val hwKey = p.getInt("hw_ptt_key", -1)
            val hwKeyLabel = if (hwKey >= 0) KeyEvent.keyCodeToString(hwKey).removePrefix("KEYCODE_")
                else getString(R.string.key_unassigned)
            // The ESSID is always printed with two digits. For example, ID 1234567 with essid 5
            // shows "1234567-05".
            val account = "${store.callsign} · DMR ID ${store.dmrId}-${String.format("%02d", store.essid)}\n" +
                "${store.masterName} (" +
                getString(if (store.proto == "odtp") R.string.account_terminal else R.string.account_hotspot) + ")"
            val about = getString(R.string.about_version, BuildConfig.VERSION_NAME) + "\nBy N0XYZ Alex\nVocoder AMBE+2: mbelib-neo"
            val updLabel = updInfo?.let { getString(R.string.update_install, it.name) }
                ?: getString(R.string.update_check)

            // ══════════════ BALIZA ══════════════
            val station = Aprs.station(store.callsign, store.aprsSsid)
            val aprsLast = AppState.aprsLast
            val aprsStatus = when {
                !store.aprsOn -> ""
                !Aprs.hasPermission(this) -> getString(R.string.aprs_no_perm)
                aprsLast == 0L -> getString(R.string.aprs_none)
                else -> getString(R.string.aprs_last,
                    SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(aprsLast)))
            }
            val aprs = AprsUi(
                store.aprsOn,
                { on ->
                    store.aprsOn = on
                    if (on && !Aprs.hasPermission(this)) {
                        perms.launch(arrayOf("android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_COARSE_LOCATION"))
                    }
                    Radio.aprsChanged(this)
                    rev++
                },
                station, aprsStatus,
                store.aprsSsid, { store.aprsSsid = it; rev++ },
                store.aprsMinutes, { store.aprsMinutes = it; rev++ },
                store.aprsSymbol, { store.aprsSymbol = it; rev++ },
                store.aprsComment, { store.aprsComment = it }
            )

            SettingsScreen(SettingsUi(
                store.uiMode, { store.uiMode = it; rev++ },
                { screen = "main"; showTalkgroups = true },
                store.voice, { store.voice = it; rev++ },
                store.volumeChangesTg, { store.volumeChangesTg = it; rev++ },
                store.pttOnScreen, { store.pttOnScreen = it; rev++ },
                store.micGain, { store.micGain = it; rev++ },
                store.micAuto, (store.micAutoGain * 100).toInt(),
                { on ->
                    // Al desmarcar, el manual arranca desde el gain que el AGC ya había descubierto
                    store.micAuto = on
                    // This converts the AGC factor into the manual scale, in steps of 10 between
                    // 30 and 300. For example, micAutoGain 1.47 gives 14, so the gain is 140; 0.1
                    // is clamped up to 30.
                    if (!on) store.micGain = (store.micAutoGain * 10).toInt().coerceIn(3, 30) * 10
                    rev++
                },
                store.totSec, { store.totSec = it; rev++ },
                store.totWarn, { store.totWarn = it; rev++ },
                p.getBoolean("hw_ptt_enabled", false),
                { on -> p.edit().putBoolean("hw_ptt_enabled", on).apply(); refreshHwPtt(); rev++ },
                hwKeyLabel, learning, { learning = true; learnTg = 0 },
                keyName(p.getInt("adn_key_tgup", -1)), keyName(p.getInt("adn_key_tgdown", -1)),
                learnTg, { learnTg = it; learning = false },
                keyTest, { on -> keyTest = on; keyLog.clear(); listenNotices(on) },
                keyLog.toList(), "${Build.MANUFACTURER} ${Build.MODEL}", accessibilityOn(), { askAccessibility() },
                p.getString("hw_ptt_intent_down", "") ?: "", p.getString("hw_ptt_intent_up", "") ?: "",
                { down, up ->
                    p.edit().putString("hw_ptt_intent_down", down.trim())
                        .putString("hw_ptt_intent_up", up.trim()).apply()
                    refreshHwPtt()
                },
                store.pttBeeps, { store.pttBeeps = it; rev++ },
                store.pttLatch, { store.pttLatch = it; rev++ },
                store.floatPtt && FloatingPtt.canDraw(this), { onFloatPttChanged(this, it) },
                store.floatAlpha, { store.floatAlpha = it; rev++ },
                p.getBoolean("adn_pri", false),
                { on ->
                    p.edit().putBoolean("adn_pri", on).apply()
                    Radio.priChanged(this)
                    // Sin TG de casa no hay a qué volver: lo decimos
                    if (on && p.getInt("adn_home_tg", 0) <= 0) toast(getString(R.string.pri_no_home))
                    rev++
                },
                store.led, { store.led = it; rev++ },
                store.autostart, { store.autostart = it; rev++ },
                store.privAccept, { store.privAccept = it; rev++ },
                store.rxVolume, { store.rxVolume = it; rev++ },
                store.voiceVolume, { store.voiceVolume = it; rev++ },
                AppState.bgKeys.toList(), scanMsg, scanRunning, scanHits,
                { scanPtt() }, { useScanHits(); rev++ },
                p.getBoolean("bt_ptt_enabled", false),
                { on -> p.edit().putBoolean("bt_ptt_enabled", on).apply(); refreshHwPtt(); rev++ },
                p.getBoolean("bt_mic", true),
                { on -> p.edit().putBoolean("bt_mic", on).apply(); refreshHwPtt(); rev++ },
                Lang.code(this),
                {
                    Lang.set(this, it)
                    // recreate() runs attachBaseContext again, which applies the new language.
                    recreate() // cambio de idioma en caliente
                },
                store.essid, { onEssidChanged(this, it) },
                account, { configured = false; screen = "main" },
                masters, store.masterId, { switchMaster(it) },
                refreshing,
                {
                    refreshing = true
                    scope.launch {
                        val list = withContext(Dispatchers.IO) { Masters.refresh(this@MainActivity) }
                        if (list != null) masters = list
                        refreshing = false
                    }
                },
                about, if (Updater.enabled) updMsg else null, updLabel, updBusy, { update() },
                aprs, { exitApp() },
                {
                    learning = false
                    learnTg = 0
                    keyTest = false
                    listenNotices(false)
                    screen = "main"
                }
            ))
            return
        }

        // Empty parts are dropped so the title has no stray separator.
        val ui = Ui(
            listOf(store.masterName, store.masterId).filter { it.isNotEmpty() }.joinToString(" · "),
            store.proto, store.callsign, store.dmrId, store.tg, store.favorites, store.scanList, store.scannerOn,
            tgName, store.pttOnScreen,
            { onConnectToggled(this) },
            { screen = "settings" },
            { exitApp() },
            { selectTg(it, tgName) },
            { stepTg(it) },
            { onScannerToggled(this) },
            { tg ->
                if (!Radio.toggleScanTg(this, store, tg)) toast(getString(R.string.toast_max_scan, Radio.MAX_SCAN))
                rev++
            },
            { showTalkgroups = true },
            { quickPrivate = false; showQuick = true },
            { quickPrivate = true; showQuick = true },
            { tg ->
                if (tg > 0) {
                    if (store.favorites.contains(tg)) {
                        Radio.removeFavorite(this, store, tg)
                        toast(getString(R.string.fav_removed, tg))
                        rev++
                    } else {
                        addFavorite(tg)
                    }
                }
            },
            { tg ->
                Radio.removeFavorite(this, store, tg)
                toast(getString(R.string.fav_removed, tg))
                rev++
            },
            { endPrivate() },
            { Radio.pttDown(this) },
            { Radio.pttUp(this) },
            store.huntTg, airCount(airTick),
            { airOpen = true },
            { huntRelease(tgName) },
            { huntEnd(tgName) },
            { id -> if (Radio.callable(id, store.dmrId)) privAsk = id }
        )

        // In "auto" mode, screens under 340 dp on their smallest side get the POC layout.
        val small = LocalConfiguration.current.smallestScreenWidthDp < 340
        pocActive = store.uiMode == "poc" || (store.uiMode == "auto" && small)
        // The air feed is also needed when the terminal layout is on screen, because it shows air
        // activity without the panel.
        val airShown = airOpen || (!pocActive && !showTalkgroups)
        DisposableEffect(airShown) {
            if (airShown) AirWatch.acquire()
            // onDispose uses the airShown value captured with this effect. Each acquire is
            // therefore matched by exactly one release.
            onDispose { if (airShown) AirWatch.release() }
        }
        LaunchedEffect(airShown) {
            // A tick every second makes the air count and rows be recomputed while the feed is
            // shown.
            while (airShown) {
                delay(1000)
                airTick++
            }
        }
        var countryPick by remember { mutableStateOf(false) }

        if (privAsk > 0) {
            PrivateAskDialog(privAsk, Flags.label(privAsk, CallsignLookup.label(privAsk)),
                { startPrivate(privAsk) }, { privAsk = 0 })
        }

        if (airOpen && !showTalkgroups) {
            // ── Panel de Caza ─────────────────────────────────────────────
            if (airTick < 0) return
            val now = System.currentTimeMillis()
            val country = store.airCountry
            val rows = AirWatch.model.rows(now, AirWatch.keep(country, store.favorites))
            val slots = if (pocActive) {
                // The grid never drops below 4 slots.
                airSlots.resize(if (airGrid < 4) 4 else airGrid)
                airSlots.update(rows).copyOf()
            } else null
            val onAir = rows.count { it.on }
            AirScreen(AirUi(rows, slots, onAir, AirWatch.model.fresh(now), countryLabel(country),
                store.tg, store.huntTg, store.scanList, tgName,
                { huntCatch(it, tgName) },
                { huntRelease(tgName) },
                { huntEnd(tgName); airOpen = false },
                { airOpen = false },
                { countryPick = true },
                { addFavorite(it) },
                { airGrid = it }))
            if (countryPick) {
                val options = listOf(0 to getString(R.string.air_world)) +
                    AirWatch.countries().map { it to countryLabel(it) }
                CountryDialog(options, country,
                    { c -> store.airCountry = c; countryPick = false; airTick++ },
                    { countryPick = false })
            }
        } else if (showTalkgroups) {
            TalkgroupsScreen(rs, ui,
                { showTgDialog = true },
                { showTalkgroups = false },
                { tg -> Radio.removeFavorite(this, store, tg); rev++ })
        } else if (pocActive) {
            PocScreen(rs, ui)
        } else {
            TerminalKt.TerminalScreen(rs, ui, currentComposer, 0)
        }

        if (showTgDialog) {
            TgDialog(store.favorites, tgName, false,
                { tg -> selectTg(tg, tgName); showTalkgroups = false },
                { store.favorites = it; rev++ },
                { showTgDialog = false })
        }
        if (showQuick) {
            QuickDialog(tgName,
                { selectTg(it, tgName) },
                { startPrivate(it) },
                { showQuick = false },
                quickPrivate,
                { showTalkgroups = true })
        }
    }

    private fun accessibilityOn(): Boolean {
        // The setting is a colon-separated list of component names and is null when no service is
        // enabled.
        val enabled = Settings.Secure.getString(contentResolver, "enabled_accessibility_services") ?: ""
        return enabled.split(':').any {
            it.equals("$packageName/ovh.adan.dmr.PttAccessibilityService", ignoreCase = true)
        }
    }

    /** Si falta el permiso de instalar, te lleva a activarlo; al volver pulsas de nuevo. */
    private fun update() {
        // The first press only checks for an update. Once updInfo is set, the next press installs
        // it. updBusy blocks a second run while one is in progress.
        if (updBusy) return
        val info = updInfo
        // canRequestPackageInstalls exists only from Android 8.0 (API 26). Below that level the
        // install goes ahead directly.
        if (info != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            && !packageManager.canRequestPackageInstalls()) {
            updMsg = getString(R.string.update_allow)
            runCatching {
                startActivity(Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                    Uri.parse("package:$packageName")))
            }
            return
        }
        updBusy = true
        lifecycleScope.launch { checkAndInstallUpdate(info) }
    }

    /** Download progress of an update, in percent. */
    internal fun updateProgress(pct: Int) { updMsg = "$pct %" }

    private fun exitApp() {
        Radio.disconnect(this)
        listenNotices(false)
        finishAndRemoveTask()
    }

    private fun refreshHwPtt() {
        if (Radio.running) {
            startService(Intent(this, DmrService::class.java).setAction("ovh.adan.dmr.HWPTT_REFRESH"))
        }
    }

    /** Registra en el log de teclas las difusiones de PTT conocidas y configuradas. */
    private fun listenNotices(on: Boolean) {
        // The previous receiver is always unregistered first, so toggling never stacks receivers.
        // runCatching absorbs the exception thrown when the receiver was already unregistered.
        noticeRx?.let { rx -> runCatching { unregisterReceiver(rx) } }
        noticeRx = null
        if (!on) return
        val p = store.p
        val intents = (p.getString("hw_ptt_intent_down", "") + "," + p.getString("hw_ptt_intent_up", ""))
            .split(",").map { it.trim() }.filter { it.isNotEmpty() }
        val watch = (p.getString("adn_ptt_watch", "") ?: "")
            .split(",").map { it.trim() }.filter { it.isNotEmpty() }
        // distinct() adds each action to the filter only once, even when it appears in several
        // lists.
        val actions = (DmrService.PTT_DOWN_ACTIONS + DmrService.PTT_UP_ACTIONS + intents + watch).distinct()
        val rx = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                keyLog.add(0, "aviso: ${intent?.action}")
                while (keyLog.size > 8) keyLog.removeAt(keyLog.size - 1)
            }
        }
        val filter = IntentFilter()
        for (action in actions) filter.addAction(action)
        // On Android 13 and later the overload with the export flag is used. The receiver is
        // exported so PTT broadcasts sent by other packages can arrive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ovh.adan.dmr.NotificationHelper.registerNoticeReceiver(this, rx, filter)
        } else {
            registerReceiver(rx, filter)
        }
        noticeRx = rx
    }

    private fun scanPtt() {
        if (scanRunning) return
        scanRunning = true
        scanHits = emptyList()
        scanMsg = getString(R.string.ptt_scan_running)
        lifecycleScope.launch {
            val hits = withContext(Dispatchers.IO) { PttScan.run(this@MainActivity) { scanMsg = it } }
            // Las acciones que ya se reconocen de serie no se proponen
            val known = (DmrService.PTT_DOWN_ACTIONS + DmrService.PTT_UP_ACTIONS).toSet()
            // Only actions not already handled as built-in PTT actions are offered.
            scanHits = hits.filter { !known.contains(it.action) }
            scanMsg = getString(R.string.ptt_scan_done, scanHits.size)
            scanRunning = false
        }
    }

    /** Reparte lo hallado: kind > 0 pulsar, < 0 soltar, 0 solo vigilar. */
    private fun useScanHits() {
        val p = store.p
        fun csv(key: String): List<String> =
            (p.getString(key, "") ?: "").split(",").map { it.trim() }.filter { it.isNotEmpty() }
        // Existing entries keep their order and the new hits are appended. distinct() keeps
        // repeated use from adding duplicates.
        val down = (csv("hw_ptt_intent_down") +
            scanHits.filter { PttScan.kind(it.action) > 0 }.map { it.action }).distinct()
        val up = (csv("hw_ptt_intent_up") +
            scanHits.filter { PttScan.kind(it.action) < 0 }.map { it.action }).distinct()
        val watch = (csv("adn_ptt_watch") +
            scanHits.filter { PttScan.kind(it.action) == 0 }.map { it.action }).distinct()
        p.edit().putString("hw_ptt_intent_down", down.joinToString(","))
            .putString("hw_ptt_intent_up", up.joinToString(","))
            .putString("adn_ptt_watch", watch.joinToString(",")).apply()
        refreshHwPtt()
        toast(getString(R.string.ptt_scan_added))
    }

    private fun keyName(code: Int): String =
        if (code >= 0) "${KeyEvent.keyCodeToString(code).removePrefix("KEYCODE_")} ($code)"
        else getString(R.string.key_unassigned)

    private fun askAccessibility() {
        if (isFinishing) return
        AlertDialog.Builder(this)
            .setTitle(R.string.acc_consent_title)
            .setMessage(R.string.acc_disclosure)
            .setCancelable(false)
            .setPositiveButton(R.string.acc_consent_ok) { _, _ ->
                store.accAsked = true
                runCatching { startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)) }
            }
            .setNegativeButton(R.string.acc_consent_no) { _, _ -> store.accAsked = true }
        .show()
    }

    private suspend fun connect() { Radio.connect(this); rev++ }

    private fun countryLabel(mcc: Int): String {
        if (mcc == 0) return getString(R.string.air_world)
        // Bandera emoji desde el ISO del MCC
        val iso = Flags.isoOfMcc(mcc)
        // Each ISO letter maps to its Unicode regional indicator by offset from 'A' (0x41) to
        // U+1F1E6. For example, "ES" gives U+1F1EA U+1F1F8, which renders as one flag. Any ISO
        // code that isn't exactly two letters gives no flag, and trim() then drops the leading
        // space.
        val flag = if (iso.length == 2) String(Character.toChars(Character.codePointAt(iso, 0) - 0x41 + 0x1F1E6)) +
            String(Character.toChars(Character.codePointAt(iso, 1) - 0x41 + 0x1F1E6)) else ""
        return ("$flag ${AirWatch.countryName(mcc)}").trim()
    }

    // El parámetro solo obliga a recalcular cuando cambia el tic
    @Suppress("UNUSED_PARAMETER")
    private fun airCount(tick: Int): Int =
        AirWatch.model.count(System.currentTimeMillis(), AirWatch.keep(store.airCountry, store.favorites))

    private fun huntCatch(id: Int, name: (Int) -> String) {
        // TG, hunt, private and master changes are refused while transmitting.
        if (AppState.txActive) {
            toast(getString(R.string.toast_release_ptt)); return
        }
        Radio.endPrivate(); Radio.huntCatch(this, store, id); airOpen = false; if (pocActive && store.voice) announcer?.say(getString(R.string.say_tg, id, name(id)))
        rev++
    }
    private fun huntRelease(name: (Int) -> String) {
        if (AppState.txActive) {
            toast(getString(R.string.toast_release_ptt)); return
        }
        Radio.huntRestore(this, store); airOpen = true; if (pocActive && store.voice) announcer?.say(getString(R.string.say_tg, store.tg, name(store.tg)))
        rev++
    }
    private fun huntEnd(name: (Int) -> String) {
        if (AppState.txActive) {
            toast(getString(R.string.toast_release_ptt)); return
        }
        Radio.huntRestore(this, store); if (pocActive && store.voice) announcer?.say(getString(R.string.say_tg, store.tg, name(store.tg)))
        rev++
    }

    // ── TG ───────────────────────────────────────────────────────────────
    private fun stepTg(dir: Int) {
        if (AppState.txActive) {
            toast(getString(R.string.toast_release_ptt)); return
        }
        if (AppState.privateTarget > 0) { endPrivate(); return } // paso de canal en privado = salir de privado
        Radio.stepTg(this, store, dir).also { id -> if (pocActive && store.voice) Radio.stepSay(this, store, id)?.let { announcer?.say(it) } }
        rev++
    }

    private fun selectTg(id: Int, name: (Int) -> String) {
        if (AppState.txActive) {
            toast(getString(R.string.toast_release_ptt)); return
        }
        Radio.endPrivate(); Radio.selectTg(this, store, id); if (pocActive && store.voice) announcer?.say(getString(R.string.say_tg, id, name(id)))
        rev++
    }

    private fun startPrivate(id: Int) {
        if (AppState.txActive) {
            toast(getString(R.string.toast_release_ptt)); return
        }
        Radio.startPrivate(id)
        // Only the part of the label before " · " is spoken.
        if (pocActive && store.voice) announcer?.say(getString(R.string.say_private, CallsignLookup.label(id).substringBefore(" · ")))
        rev++
    }

    private fun endPrivate() {
        // While transmitting, ending a private call does nothing and shows no toast.
        if (AppState.txActive) return
        Radio.endPrivate()
        if (pocActive && store.voice) Radio.tgName(this, store, store.tg).let { n -> announcer?.say(getString(R.string.say_tg, store.tg, n)) }
        rev++
    }

    private fun switchMaster(m: Master) {
        if (AppState.txActive) {
            toast(getString(R.string.toast_release_ptt)); return
        }
        // The running state is recorded before disconnecting. Only a radio that was running is
        // reconnected after the new master is saved.
        val wasRunning=Radio.running
        if(wasRunning){Radio.disconnect(this)}
        store.saveAccount(m, store.callsign, store.dmrId, store.password)
        rev++; toast(getString(R.string.master_switched, m.name))
        if(wasRunning)lifecycleScope.launch{delay(1500);connect()}
    }

    private fun addFavorite(id: Int) {
        // Favorites never get duplicates, but the toast shows either way.
        if (!store.favorites.contains(id)) store.favorites = store.favorites + id
        toast(getString(R.string.fav_added, id)); rev++
    }

    private fun watchEssidConflict(up: Boolean) {
        val now = System.currentTimeMillis()
        if (up) {
            upSince = now
            return
        }
        // A drop while the radio isn't running is not counted.
        if (!Radio.running) return
        // Only drops that end a session of 20 s or less count. If upSince is still 0, no
        // connection has been seen yet, so there is nothing to measure.
        if (upSince == 0L || now - upSince > 20_000L) return
        shortDrops.addLast(now)
        // The window slides over 2 minutes. For example, drops at 0 s, 50 s and 110 s reach 3 and
        // warn; a fourth at 130 s discards the one at 0 s.
        while (shortDrops.isNotEmpty() && now - shortDrops.first() > 120_000L) shortDrops.removeFirst()
        // Even after the threshold is reached, a second warning waits until 5 minutes after the
        // last one.
        if (shortDrops.size >= 3 && now - lastConflictWarn > 300_000L) {
            lastConflictWarn = now
            Toast.makeText(this, getString(R.string.essid_conflict, String.format("%02d", store.essid)),
                Toast.LENGTH_LONG).show()
        }
    }

    // ═══════════════════════════════ TECLAS ═════════════════════════════
    override fun dispatchKeyEvent(e: KeyEvent): Boolean {
        val code = e.keyCode
        // BACK is let through so the user can leave the key test. Every other key is only logged,
        // newest first, and the log keeps 8 entries.
        if (keyTest && code != KeyEvent.KEYCODE_BACK) {
            val arrow = when (e.action) {
                KeyEvent.ACTION_DOWN -> "▼"
                KeyEvent.ACTION_UP -> "▲"
                else -> "·"
            }
            keyLog.add(0, "$arrow $code ${KeyEvent.keyCodeToString(code).removePrefix("KEYCODE_")}" +
                "  scan=${e.scanCode}  ${e.device?.name ?: ""}")
            while (keyLog.size > 8) keyLog.removeAt(keyLog.size - 1)
            return true
        }
        // learnTg > 0 learns the up key and learnTg < 0 learns the down key. BACK and POWER can't
        // be learned.
        if (learnTg != 0 && e.action == KeyEvent.ACTION_DOWN && code != KeyEvent.KEYCODE_BACK
            && code != KeyEvent.KEYCODE_POWER) {
            store.p.edit().putInt(if (learnTg > 0) "adn_key_tgup" else "adn_key_tgdown", code).apply()
            // Una tecla propia para el TG libera los botones de volumen
            if (code != KeyEvent.KEYCODE_VOLUME_UP && code != KeyEvent.KEYCODE_VOLUME_DOWN) {
                // Binding a non-volume key to TG stepping turns off volume-key stepping.
                store.volumeChangesTg = false
            }
            learnTg = 0
            rev++
            toast(getString(R.string.toast_key_assigned))
            return true
        }
        // TG keys are checked before PTT learning and the PTT key. A key bound to a TG step
        // therefore steps the TG even while learning PTT, and it never reaches PTT handling.
        val up = store.p.getInt("adn_key_tgup", -1)
        val down = store.p.getInt("adn_key_tgdown", -1)
        // An unassigned key is stored as -1. The code >= 0 test keeps -1 from matching anything.
        if ((code == up || code == down) && code >= 0) {
            // Only the first DOWN of a press steps. Holding the key does not auto-repeat, and the
            // UP is still consumed.
            if (e.action == KeyEvent.ACTION_DOWN && e.repeatCount == 0) {
                stepTg(if (code == up) 1 else -1)
            }
            return true
        }
        if (learning && e.action == KeyEvent.ACTION_DOWN && code != KeyEvent.KEYCODE_BACK
            && code != KeyEvent.KEYCODE_POWER) {
            store.p.edit().putInt("hw_ptt_key", code).putBoolean("hw_ptt_enabled", true).apply()
            learning = false
            refreshHwPtt()
            rev++
            toast(getString(R.string.toast_key_assigned))
            return true
        }
        if (store.p.getBoolean("hw_ptt_enabled", false) && code == store.p.getInt("hw_ptt_key", -1)) {
            when (e.action) {
                // hwDown ignores extra DOWN events while the key is held. It also ensures an UP
                // only releases PTT after this activity has seen the matching DOWN.
                KeyEvent.ACTION_DOWN -> if (e.repeatCount == 0 && !hwDown) {
                    hwDown = true
                    DmrService.hwPttPressed(this)
                    Radio.pttDown(this)
                }
                KeyEvent.ACTION_UP -> if (hwDown) {
                    hwDown = false
                    Radio.pttUp(this)
                }
            }
            return true
        }
        // Teclas 1..9 con el panel de Caza abierto: cazar el TG de esa casilla
        if (airOpen && pocActive && code >= KeyEvent.KEYCODE_1 && code <= KeyEvent.KEYCODE_9) {
            if (e.action == KeyEvent.ACTION_DOWN && e.repeatCount == 0) {
                // Keys 1..9 map to slot indexes 0..8 of the 9-slot AirSlots. The key is consumed
                // even when that slot is empty.
                airSlots.slots.getOrNull(code - KeyEvent.KEYCODE_1)?.let { id ->
                    huntCatch(id) { tg -> Radio.tgName(this, store, tg) }
                    return true
                }
            }
            return true
        }
        // Volume and channel keys step the TG only in POC mode with the setting on. Otherwise they
        // keep their normal behaviour.
        if (pocActive && store.volumeChangesTg && (code == KeyEvent.KEYCODE_VOLUME_UP
                || code == KeyEvent.KEYCODE_VOLUME_DOWN || code == KeyEvent.KEYCODE_CHANNEL_UP
                || code == KeyEvent.KEYCODE_CHANNEL_DOWN)) {
            if (e.action == KeyEvent.ACTION_DOWN && e.repeatCount == 0) {
                stepTg(if (code == KeyEvent.KEYCODE_VOLUME_UP || code == KeyEvent.KEYCODE_CHANNEL_UP) 1 else -1)
            }
            return true
        }
        return super.dispatchKeyEvent(e)
    }

    // ═════════════════════════════ VIDA ══════════════════════════════════
    override fun attachBaseContext(newBase: Context) {
        // Every context of this activity is wrapped with the chosen language.
        super.attachBaseContext(Lang.wrap(newBase))
    }

    override fun onCreate(b: Bundle?) {
        super.onCreate(b)
        CallsignLookup.init(this); ovh.adan.dmr.IdDb.init(this)
        // store must be ready before setContent, because App reads it on the first composition.
        store = Store(this).also { it.applyTot() }
        store.applyAudio(); store.migrateLogin()
        announcer = Announcer(this)
        enableEdgeToEdge()
        setContent { ThemeKt.AdnTheme({ c, _ -> (app as (Composer, Int) -> Unit)(c as Composer, 0) }, currentComposer, 0) }
    }

    override fun onDestroy() {
        announcer?.shutdown()
        listenNotices(false)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        AirWatch.setVisible(true)
        FloatingPtt.started(true)
        rev++
    }

    override fun onStop() {
        FloatingPtt.started(false)
        // AirWatch stays visible while FloatingPtt still reports the app as visible.
        if (!FloatingPtt.appVisible) AirWatch.setVisible(false)
        super.onStop()
    }

    // App's lambdas as named functions (the Java thunks beside this file call them).
    companion object {
        private fun u(block: () -> Unit): Any { block(); return Unit }
        @Suppress("UNCHECKED_CAST")
        private fun names(f: Function1<*, *>) = f as (Int) -> String

        @JvmStatic fun onConnectToggled(a: MainActivity) = u {
            if (Radio.running) {
                Radio.disconnect(a)
            } else {
                a.lifecycleScope.launch { a.connect() }
            }
            a.rev++
        }
        @JvmStatic fun onScannerToggled(a: MainActivity) = u {
            with(a) {
                // RX state is read before toggling, because the announcement would not be heard
                // over a call in progress.
                val rxBusy = AppState.rxBusy()
                Radio.toggleScanner(this, store)
                // Con RX en curso la locución no se oiría: también por toast
                if (rxBusy) {
                    toast(getString(if (store.scannerOn) R.string.say_scan_on else R.string.say_scan_off))
                }
                if (pocActive && store.voice) {
                    announcer?.say(getString(if (store.scannerOn) R.string.say_scan_on else R.string.say_scan_off))
                }
                rev++
            }
        }
        @JvmStatic fun onEssidChanged(a: MainActivity, v: Int) = u {
            with(a) {
                store.essid = v
                rev++
                essidJob?.cancel()
                // Any pending reconnect is cancelled first, so several quick ESSID changes end
                // in a single reconnect.
                essidJob = lifecycleScope.launch {
                    if (Radio.running) {
                        Radio.disconnect(this@with)
                        // The reconnect waits 1.5 s after the disconnect before connecting
                        // again.
                        delay(1500)
                        connect()
                    }
                }
            }
        }
        @JvmStatic fun onFloatPttChanged(a: MainActivity, on: Boolean) = u {
            with(a) {
                store.floatPtt = on
                if (on && !FloatingPtt.canDraw(this)) {
                    toast(getString(R.string.float_perm))
                    runCatching {
                        startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:$packageName")))
                    }
                }
                rev++
            }
        }

        @JvmStatic fun onHuntReleaseAsked(a: MainActivity, n: Function1<*, *>) = u { a.huntRelease(names(n)) }
        @JvmStatic fun onHuntEndRequested(a: MainActivity, n: Function1<*, *>) = u { a.huntEnd(names(n)) }
        @JvmStatic fun onHuntReleaseRequested(a: MainActivity, n: Function1<*, *>) = u { a.huntRelease(names(n)) }
        @JvmStatic fun onHuntEndAndClose(a: MainActivity, n: Function1<*, *>) = u { a.huntEnd(names(n)); a.airOpen = false }
        @JvmStatic fun onAccessibilityConsented(a: MainActivity, d: DialogInterface?, i: Int) = u {
            a.store.accAsked = true
            runCatching { a.startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)) }
        }
        @JvmStatic fun onAccessibilityDenied(a: MainActivity, d: DialogInterface?, i: Int) = u { a.store.accAsked = true }
        @JvmStatic fun onTgSelected(a: MainActivity, n: Function1<*, *>, tg: Int) = u { a.selectTg(tg, names(n)) }
        @JvmStatic fun onHuntCatchRequested(a: MainActivity, n: Function1<*, *>, tg: Int) = u { a.huntCatch(tg, names(n)) }
        @JvmStatic fun onTgPicked(a: MainActivity, n: Function1<*, *>, tg: Int) = u { a.selectTg(tg, names(n)) }
        @JvmStatic fun recomposeAppAnew(a: MainActivity, p: Int, c: Composer, f: Int): Any = (a.app as (Composer, Int) -> Unit)(c, r0.b_2.y(p or 1))
        @JvmStatic fun recomposeAppNow(a: MainActivity, p: Int, c: Composer, f: Int) = recomposeAppAnew(a, p, c, f)
        @JvmStatic fun recomposeAppLater(a: MainActivity, p: Int, c: Composer, f: Int) = recomposeAppAnew(a, p, c, f)
        @JvmStatic fun recomposeAppAgain(a: MainActivity, p: Int, c: Composer, f: Int) = recomposeAppAnew(a, p, c, f)
        @JvmStatic fun recomposeAppRetry(a: MainActivity, p: Int, c: Composer, f: Int) = recomposeAppAnew(a, p, c, f)

        @JvmStatic fun onScanMessage(a: MainActivity, msg: String) = u { a.scanMsg = msg }
        @JvmStatic fun reportProgress(a: MainActivity, pct: Int) = u { a.updateProgress(pct) }
        @JvmStatic fun onLearnTgChanged(a: MainActivity, v: Int) = u { a.learnTg = v; a.learning = false }
        @JvmStatic fun onKeyTestChanged(a: MainActivity, on: Boolean) = u { a.keyTest = on; a.keyLog.clear(); a.listenNotices(on) }
        @JvmStatic fun onPermissionsResult(a: MainActivity, r: Map<*, *>) = u { Radio.aprsChanged(a); a.rev++ }
        @JvmStatic fun onPttBeepsChanged(a: MainActivity, on: Boolean) = u { a.store.pttBeeps = on; a.rev++ }
        @JvmStatic fun onPttLatchChanged(a: MainActivity, on: Boolean) = u { a.store.pttLatch = on; a.rev++ }
        @JvmStatic fun onFloatAlphaChanged(a: MainActivity, v: Int) = u { a.store.floatAlpha = v; a.rev++ }
        @JvmStatic fun onLedToggled(a: MainActivity, on: Boolean) = u { a.store.led = on; a.rev++ }
        @JvmStatic fun onAutostartChanged(a: MainActivity, on: Boolean) = u { a.store.autostart = on; a.rev++ }
        @JvmStatic fun onPrivAcceptChanged(a: MainActivity, on: Boolean) = u { a.store.privAccept = on; a.rev++ }
        @JvmStatic fun onRxVolumeChanged(a: MainActivity, v: Int) = u { a.store.rxVolume = v; a.rev++ }
        @JvmStatic fun onVoiceVolumeChanged(a: MainActivity, v: Int) = u { a.store.voiceVolume = v; a.rev++ }
        @JvmStatic fun onLanguageSelected(a: MainActivity, code: String) = u { Lang.set(a, code); a.recreate() }
        @JvmStatic fun onMasterSelected(a: MainActivity, m: Master) = u { a.switchMaster(m) }
        @JvmStatic fun onAprsSsidChanged(a: MainActivity, v: Int) = u { a.store.aprsSsid = v; a.rev++ }
        @JvmStatic fun onAprsMinutesChanged(a: MainActivity, v: Int) = u { a.store.aprsMinutes = v; a.rev++ }
        @JvmStatic fun onAprsSymbolChanged(a: MainActivity, v: String) = u { a.store.aprsSymbol = v; a.rev++ }
        @JvmStatic fun onAprsCommentChanged(a: MainActivity, v: String) = u { a.store.aprsComment = v }
        @JvmStatic fun onStepTg(a: MainActivity, dir: Int) = u { a.stepTg(dir) }
        @JvmStatic fun onScanTgToggled(a: MainActivity, tg: Int) = u {
            if (!Radio.toggleScanTg(a, a.store, tg)) a.toast(a.getString(R.string.toast_max_scan, Radio.MAX_SCAN))
            a.rev++
        }
        @JvmStatic fun onFavoriteToggled(a: MainActivity, tg: Int) = u {
            if (tg > 0) { if (a.store.favorites.contains(tg)) onFavoriteRemoved(a, tg) else a.addFavorite(tg) }
        }
        @JvmStatic fun onFavoriteRemoved(a: MainActivity, tg: Int) = u {
            Radio.removeFavorite(a, a.store, tg); a.toast(a.getString(R.string.fav_removed, tg)); a.rev++
        }
        @JvmStatic fun onUiModeChanged(a: MainActivity, v: String) = u { a.store.uiMode = v; a.rev++ }
        @JvmStatic fun onMicGainChanged(a: MainActivity, v: Int) = u { a.store.micGain = v; a.rev++ }
        @JvmStatic fun onPrivateAskRequested(a: MainActivity, id: Int) = u { if (Radio.callable(id, a.store.dmrId)) a.privAsk = id }
        @JvmStatic fun onMicAutoChanged(a: MainActivity, on: Boolean) = u {
            a.store.micAuto = on
            if (!on) a.store.micGain = (a.store.micAutoGain * 10).toInt().coerceIn(3, 30) * 10
            a.rev++
        }
        @JvmStatic fun onFavoriteAdded(a: MainActivity, tg: Int) = u { a.addFavorite(tg) }

        @JvmStatic fun onAirGridChanged(a: MainActivity, v: Int) = u { a.airGrid = v }
        @JvmStatic fun onTotSecChanged(a: MainActivity, v: Int) = u { a.store.totSec = v; a.rev++ }
        @JvmStatic fun onVoiceChanged(a: MainActivity, on: Boolean) = u { a.store.voice = on; a.rev++ }
        @JvmStatic fun onFavoriteRemovedFromAir(a: MainActivity, tg: Int) = u { Radio.removeFavorite(a, a.store, tg); a.rev++ }
        @JvmStatic fun onFavoritesChanged(a: MainActivity, l: List<*>) = u { a.store.favorites = l.map { it as Int }; a.rev++ }
        @JvmStatic fun onPrivateStarted(a: MainActivity, id: Int) = u { a.startPrivate(id) }
        @JvmStatic fun onTotWarnChanged(a: MainActivity, v: Int) = u { a.store.totWarn = v; a.rev++ }
        @JvmStatic fun onVolumeChangesTgChanged(a: MainActivity, on: Boolean) = u { a.store.volumeChangesTg = on; a.rev++ }
        @JvmStatic fun onPttOnScreenChanged(a: MainActivity, on: Boolean) = u { a.store.pttOnScreen = on; a.rev++ }
        @JvmStatic fun tgNameFor(a: MainActivity, tg: Int): Any = Radio.tgName(a, a.store, tg)

        @JvmStatic fun onSettingsOpened(s: MutableState<Any?>) = u { s.value = "settings" }
        @JvmStatic fun onAirCountryPickerOpened(s: MutableState<Any?>) = u { s.value = true }
        @JvmStatic fun onAskAccepted(s: MutableState<Any?>) = u { s.value = true }
        @JvmStatic fun onAirDialogCancelled(s: MutableState<Any?>) = u { s.value = false }
        @JvmStatic fun onPrivateDialogOpened(s: MutableState<Any?>) = u { s.value = true }
        @JvmStatic fun onPrivateDialogClosed(s: MutableState<Any?>) = u { s.value = false }
        @JvmStatic fun onDialogDismissed(s: MutableState<Any?>) = u { s.value = false }
        @JvmStatic fun onTalkgroupsClosed(s: MutableState<Any?>) = u { s.value = false }
        @JvmStatic fun onAirOpenedFlag(s: MutableState<Any?>) = u { s.value = true }

        @JvmStatic fun onLearningStarted(a: MainActivity) = u { a.learning = true; a.learnTg = 0 }
        @JvmStatic fun onAccessibilityRequested(a: MainActivity) = u { a.askAccessibility() }
        @JvmStatic fun onScanPttClicked(a: MainActivity) = u { a.scanPtt() }
        @JvmStatic fun onScanHitsUsed(a: MainActivity) = u { a.useScanHits(); a.rev++ }
        @JvmStatic fun onUpdateClicked(a: MainActivity) = u { a.update() }
        @JvmStatic fun onExitClicked(a: MainActivity) = u { a.exitApp() }
        @JvmStatic fun onExitRequested(a: MainActivity) = u { a.exitApp() }
        @JvmStatic fun onEndPrivateRequested(a: MainActivity) = u { a.endPrivate() }
        @JvmStatic fun onPttPressed(a: MainActivity) = u { Radio.pttDown(a) }
        @JvmStatic fun onPttReleased(a: MainActivity) = u { Radio.pttUp(a) }
        @JvmStatic fun onAirOpened(a: MainActivity) = u { a.airOpen = true }
        @JvmStatic fun onPrivateAskConfirmed(a: MainActivity) = u { a.startPrivate(a.privAsk) }
        @JvmStatic fun onPrivateAskCleared(a: MainActivity) = u { a.privAsk = 0 }
        @JvmStatic fun onAirClosed(a: MainActivity) = u { a.airOpen = false }

        @JvmStatic fun talkgroupName(m: Master, tg: Int?): Any =
            m.talkgroups.firstOrNull { it.tg == tg }?.name?.takeIf { it.isNotEmpty() } ?: TgNames.name(tg ?: 0)

        @JvmStatic fun onMasterDialogDismissed(configured: MutableState<Any?>, screen: MutableState<Any?>) = u { configured.value = false; screen.value = "main" }
        @JvmStatic fun onAirDialogDismissed(priv: MutableState<Any?>, show: MutableState<Any?>) = u { priv.value = false; show.value = true }
        @JvmStatic fun onAirDialogConfirmed(priv: MutableState<Any?>, show: MutableState<Any?>) = u { priv.value = true; show.value = true }
        @JvmStatic fun onSetupDone(screen: MutableState<Any?>, talkgroups: MutableState<Any?>) = u { screen.value = "main"; talkgroups.value = true }
        @JvmStatic fun onSettingsClosed(a: MainActivity, screen: MutableState<Any?>) = u {
            a.learning = false; a.learnTg = 0; a.keyTest = false; a.listenNotices(false); screen.value = "main"
        }

        @JvmStatic fun onPriChanged(p: SharedPreferences, a: MainActivity, on: Boolean) = u {
            p.edit().putBoolean("adn_pri", on).apply()
            Radio.priChanged(a)
            if (on && p.getInt("adn_home_tg", 0) <= 0) a.toast(a.getString(R.string.pri_no_home))
            a.rev++
        }
        @JvmStatic fun onBtPttChanged(p: SharedPreferences, a: MainActivity, on: Boolean) = u { p.edit().putBoolean("bt_ptt_enabled", on).apply(); a.refreshHwPtt(); a.rev++ }
        @JvmStatic fun onBtMicChanged(p: SharedPreferences, a: MainActivity, on: Boolean) = u { p.edit().putBoolean("bt_mic", on).apply(); a.refreshHwPtt(); a.rev++ }
        @JvmStatic fun onHwPttEnabledChanged(p: SharedPreferences, a: MainActivity, on: Boolean) = u { p.edit().putBoolean("hw_ptt_enabled", on).apply(); a.refreshHwPtt(); a.rev++ }

        @JvmStatic fun onAprsToggled(a: MainActivity, perms: c.j_2, on: Boolean) = u {
            a.store.aprsOn = on
            if (on && !Aprs.hasPermission(a)) {
                perms.real.launch(arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"))
            }
            Radio.aprsChanged(a)
            a.rev++
        }
        @JvmStatic fun onAirCountrySelected(a: MainActivity, pick: MutableState<Any?>, c: Int) = u { a.store.airCountry = c; pick.value = false; a.airTick++ }
    }
}
