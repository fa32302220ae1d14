package systems.elrinor.poc

import android.util.Log
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

/** Watches the network's air activity (the directory's last-heard feed) while a screen shows it. */
object AirWatch {
    private const val FEED_URL = "https://directory.example/api/lastheard" // {"calls":[{"tg","call","start","end"}]}
    private const val PERIOD_MS = 3000L
    val model = AirModel()
    private var refs = 0
    private var worker: Thread? = null
    @Volatile private var visible = true

    /** Counted: the feed is polled from the first acquire to the last release. */
    @Synchronized fun acquire() {
        if (refs++ > 0) return
        val w = thread(start = false, isDaemon = true, name = "air") {
            val me = Thread.currentThread()
            try {
                while (worker === me) {
                    if (visible) fetch()
                    Thread.sleep(PERIOD_MS)
                }
            } catch (_: InterruptedException) {
            }
        }
        worker = w
        w.start()
    }

    @Synchronized fun release() {
        if (refs == 0 || --refs > 0) return
        worker?.interrupt()
        worker = null
    }

    /** The feed rests while the app is in the background. */
    fun setVisible(v: Boolean) { visible = v }

    /** Which TGs to show: the country's (its MCC leads the TG number; 0 = all) and the favourites. */
    fun keep(country: Int, favorites: List<Int>): (Int) -> Boolean =
        { tg -> country == 0 || AirModel.mccOf(tg) == country || tg in favorites }

    /** The MCCs of the TGs heard lately. */
    fun countries(): List<Int> = model.rows(System.currentTimeMillis()) { true }
        .map { AirModel.mccOf(it.tg) }.filter { Flags.isoOfMcc(it).isNotEmpty() }.distinct().sorted()

    /** The national TG's name (TG = MCC), else the ISO code. */
    fun countryName(mcc: Int): String = TgNames.name(mcc).ifEmpty { Flags.isoOfMcc(mcc) }

    private fun fetch() {
        try {
            val conn = (URL(FEED_URL).openConnection() as HttpURLConnection).apply {
                connectTimeout = 6000; readTimeout = 10000
                setRequestProperty("User-Agent", "ADN-PoC/${BuildConfig.VERSION_NAME}")
            }
            val a = JSONObject(conn.inputStream.bufferedReader().use { it.readText() }).getJSONArray("calls")
            model.set((0 until a.length()).map { a.getJSONObject(it) }.map {
                AirModel.Call(it.getInt("tg"), it.optString("call"), it.getLong("start"), it.optLong("end"))
            }, System.currentTimeMillis())
        } catch (e: Exception) {
            Log.w("ADNPOC", "air: $e")
        }
    }
}
