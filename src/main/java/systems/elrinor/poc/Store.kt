package systems.elrinor.poc

import android.content.Context
import android.content.SharedPreferences
import ovh.adan.dmr.AppState
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Account and settings, kept in SharedPreferences "dmr". */
class Store(ctx: Context) {
    val p: SharedPreferences = ctx.getSharedPreferences("dmr", Context.MODE_PRIVATE)

    private class Pref<T>(val get: SharedPreferences.() -> T, val put: SharedPreferences.Editor.(T) -> Unit) :
        ReadWriteProperty<Store, T> {
        override fun getValue(thisRef: Store, property: KProperty<*>) = thisRef.p.get()
        override fun setValue(thisRef: Store, property: KProperty<*>, value: T) =
            thisRef.p.edit().apply { put(value) }.apply()
    }

    private fun bool(k: String, d: Boolean) = Pref({ getBoolean(k, d) }, { putBoolean(k, it) })
    private fun int(k: String, d: Int) = Pref({ getInt(k, d) }, { putInt(k, it) })
    private fun str(k: String, d: String) = Pref({ getString(k, d) ?: d }, { putString(k, it) })
    private fun ints(k: String) = Pref({ (getString(k, "") ?: "").split(",").mapNotNull { it.trim().toIntOrNull() } },
        { putString(k, it.joinToString(",")) })

    /** An account is saved once there is a master and a DMR ID. */
    val configured: Boolean get() = masterId.isNotEmpty() && dmrId > 0
    var autostart by bool("autostart", false)
    var wantOn by bool("want_on", false)

    var masterId by str("master_id", "")
    var masterName by str("master_name", "")
    var proto by str("proto", BuildConfig.DEFAULT_PROTO)
    var callsign by str("callsign", "")
    var dmrId by int("dmr_id", 0)
    var password by str("password", "")
    var essid by int("essid", 1)

    var tg by int("tg", 0)
    var huntTg by int("hunt_tg", 0)
    var favorites: List<Int> by ints("favorites")
    private var scanCsv: List<Int> by ints("scan_list")
    var scanList: Set<Int>
        get() = scanCsv.toSet()
        set(v) { scanCsv = v.toList() }
    var scannerOn by bool("scanner_on", false)
    var airCountry by int("air_country", 0)
    var uiMode by str("ui_mode", "auto")

    var voice by bool("voice", true)
    var volumeChangesTg by bool("volume_changes_tg", true)
    var pttOnScreen by bool("ptt_on_screen", true)
    var micGain by int("mic_gain", 100)
    var micAuto by bool("mic_auto", true)
    var micAutoGain by Pref({ getFloat("mic_auto_gain", 1f) }, { putFloat("mic_auto_gain", it) })
    var totSec by int("tot_sec", 120)
    var totWarn by int("tot_warn", 10)
    var pttBeeps by bool("ptt_beeps", true)
    private var latch by bool("ptt_latch", false)
    var pttLatch: Boolean
        get() = latch
        set(v) { latch = v; applyAudio() }
    var floatPtt by bool("float_ptt", false)
    var floatAlpha by int("float_alpha", 80)
    var led by bool("led", true)
    var privAccept by bool("priv_accept", true)
    var rxVolume by int("rx_volume", 100)
    private var voiceVol by int("voice_volume", 100)
    var voiceVolume: Int
        get() = voiceVol
        set(v) { voiceVol = v; applyAudio() }
    var accAsked by bool("acc_asked", false)

    var aprsOn by bool("aprs_on", false)
    var aprsSsid by int("aprs_ssid", 7)
    var aprsMinutes by int("aprs_minutes", 10)
    var aprsSymbol by str("aprs_symbol", "/[")
    var aprsComment by str("aprs_comment", "")

    companion object {
        /** The AGC reports the gain it settled on. */
        @JvmStatic fun onMicAutoGainChanged(s: Store, v: Float): Any {
            s.micAutoGain = v
            return Unit
        }
    }

    /** Saves the account; a master with an ODTP port is used as a terminal, any other as a hotspot. */
    fun saveAccount(m: Master, call: String, id: Int, pass: String) {
        masterId = m.id; masterName = m.name
        proto = if (m.odtpPort != null) BuildConfig.DEFAULT_PROTO else "hbp"
        callsign = call; dmrId = id; password = pass
        // The master's talkgroups seed an empty favourites list and the first one becomes the TG.
        if (favorites.isEmpty()) favorites = m.talkgroups.map { it.tg }
        if (tg <= 0) tg = favorites.firstOrNull() ?: 0
    }

    /** A warning as long as the time-out itself would blink for the whole call: it is turned off. */
    fun applyTot() {
        if (totWarn >= totSec) totWarn = 0
    }

    /** Mirrors the settings that code without a Store reads (TTS volume, PTT latch). */
    fun applyAudio() {
        AppState.voiceVolume = voiceVolume / 100f
        AppState.pttLatch = pttLatch
    }

    /** An account saved as one ODTP login (DMR ID · 100 + ESSID) is split into ID and ESSID. */
    fun migrateLogin() {
        val login = p.getInt("login", 0)
        if (login >= 100_000_000) { dmrId = login / 100; essid = login % 100 }
        if (p.contains("login")) p.edit().remove("login").apply()
    }
}
