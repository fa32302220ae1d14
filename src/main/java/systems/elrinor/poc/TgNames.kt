package systems.elrinor.poc

import android.content.Context
import android.util.Log
import org.json.JSONObject
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** Talkgroup names from the masters directory, cached in filesDir for offline starts. */
object TgNames {
    private const val NAMES_URL = "https://directory.example/api/talkgroups"
    private const val CACHE = "tg_names.json" // {"talkgroups":[{"tg":214,"name":"Spain"}]}
    @Volatile private var names: Map<Int, String> = emptyMap()

    /** Downloads the names, else reads the cache; true when the names changed. Blocking: call from IO. */
    fun refresh(ctx: Context): Boolean {
        val f = File(ctx.filesDir, CACHE)
        val got = try {
            val conn = (URL(NAMES_URL).openConnection() as HttpURLConnection).apply {
                connectTimeout = 6000; readTimeout = 10000
                setRequestProperty("User-Agent", "ADN-PoC/${BuildConfig.VERSION_NAME}")
            }
            val body = conn.inputStream.bufferedReader().use { it.readText() }
            parse(body).also { f.writeText(body) }
        } catch (e: Exception) {
            Log.w("ADNPOC", "tg names: no se pudo descargar: $e")
            runCatching { parse(f.readText()) }.getOrNull() ?: return false
        }
        if (got == names) return false
        names = got
        return true
    }

    /** The talkgroup's name, or "" if unknown. */
    fun name(tg: Int): String = names[tg] ?: ""

    private fun parse(json: String): Map<Int, String> {
        val a = JSONObject(json).getJSONArray("talkgroups")
        return (0 until a.length()).map { a.getJSONObject(it) }
            .filter { it.optInt("tg") > 0 && it.optString("name").isNotEmpty() }
            .associate { it.getInt("tg") to it.getString("name") }
    }
}
