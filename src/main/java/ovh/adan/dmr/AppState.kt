package ovh.adan.dmr

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Process-wide live radio state shared by the service, the network clients and the UI. */
object AppState {
    /** One entry of the heard list. */
    data class Heard(
        val tMs: Long, val endMs: Long, val src: Int, val tg: Int,
        val tx: Boolean, val priv: Boolean, val alias: String
    )

    @Volatile var connected = false
    @Volatile var authRejected = false
    @Volatile var txActive = false
    @Volatile var rxActive = false
    @Volatile var rxStream = 0
    @Volatile var rxSrc = 0
    @Volatile var rxAlias = ""
    @Volatile var scanTgs: Set<Int> = emptySet()
    @Volatile var priTg = 0
    @Volatile var privateTarget = 0
    // Kept by DmrService for Radio.snapshot: status line, current RX call, TX start, VU level.
    @Volatile var status = ""
    @Volatile var rxTg = 0
    @Volatile var rxPrivate = false
    @Volatile var rxStartMs = 0L
    @Volatile var rxLastMs = 0L
    @Volatile var txStartMs = 0L
    @Volatile var level = 0f
    /** Heard list, newest first; lock it while reading or writing. */
    val heard = ArrayList<Heard>()
    @Volatile var pttLatch = false
    @Volatile var voiceVolume = 1f
    @Volatile var aprsLast = 0L
    @Volatile var otgActive = false
    @Volatile var otgStatus = "off"

    /** Last message for a toast; flashId grows with each one so the UI shows it once. */
    @Volatile var flash: String? = null
    @Volatile var flashId = 0

    /** Keys seen in the background, newest first. */
    val bgKeys = java.util.concurrent.ConcurrentLinkedDeque<String>()

    fun flash(msg: String) {
        flash = msg
        flashId++
    }

    /** A message from a background worker, shown like a flash. */
    fun post(ctx: Context?, msg: String) = flash(msg)

    /** The alias decoded for the current talker (rxSrc). */
    fun gotRxAlias(alias: String) {
        rxAlias = alias
    }

    fun rxBusy() = rxActive

    fun bgKey(ctx: Context, line: String) {
        bgKeys.addFirst(SimpleDateFormat("HH:mm:ss", Locale.US).format(Date()) + " " + line)
        while (bgKeys.size > 30) bgKeys.pollLast()
    }
}
