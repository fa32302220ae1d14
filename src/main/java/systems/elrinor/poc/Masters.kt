package systems.elrinor.poc

import android.content.Context
import android.util.Log
import org.json.JSONObject
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Directorio de masters. Fuente = /api/status del directorio:
 *  - load(): usa el cache de /api/status si existe y se puede leer; si no, el snapshot empaquetado (assets/masters.json).
 *  - refresh(): re-baja y guarda en cache. load() ya usa el cache.
 */
object Masters {
    private const val BUNDLED = "masters.json"   // snapshot empaquetado en assets (fallback offline)
    private const val STATUS_URL = "https://directory.example/api/status"
    private const val CACHE = "adn_status.json"  // el mismo schema de /api/status, en filesDir

    private fun bundled(ctx: Context): List<Master> {
        val json = ctx.assets.open(BUNDLED).bufferedReader().use { it.readText() }
        return parse(json) ?: emptyList()
    }

    /** Parsea el snapshot 'masters.json' (id/name/host/hbp_port/odtp_port/talkgroups). null si no se puede parsear. */
    private fun parse(json: String): List<Master>? = try {
        val arr = JSONObject(json).getJSONArray("masters")
        List(arr.length()) { i ->
            val o = arr.getJSONObject(i)
            val tgs = o.optJSONArray("talkgroups")
            Master(
                id = o.getString("id"),
                name = o.getString("name"),
                host = o.getString("host"),
                hbpPort = o.getInt("hbp_port"),
                odtpPort = if (o.has("odtp_port") && !o.isNull("odtp_port")) o.getInt("odtp_port") else null,
                talkgroups = tgs?.let { t -> List(t.length()) { j -> t.getJSONObject(j).let { tg -> Talkgroup(tg.getInt("tg"), tg.optString("name", "")) } } } ?: emptyList()
            )
        }
    } catch (e: Exception) {
        // Any failure, including one row missing a required field, discards the whole list rather
        // than just that row.
        null
    }

    // Mapea cada fila de /api/status a un Master del PoC (se descartan filas sin net_id > 0 o sin hostname).
    //  - id = server.net_id.
    //  - name = la def local si existe (nombre curado + talkgroups con nombre); si no, "ADN <COUNTRY>".
    //  - host = server.hostname. hbp_port = server.port (62031 por defecto).
    //  - odtp_port = server.odtp_port (listener ODTP); si no viene, el odtp_port local de la def.
    //  - talkgroups = los de la def local (con nombre); si no hay def, fallback
    //    [netId/10 nacional, netId, 9990 echo] sin repetidos.
    // Resultado ordenado con los que tienen ODTP primero; null si queda vacío o no se puede parsear.
    private fun parseStatus(json: String, defs: List<Master>): List<Master>? = try {
        val rows = JSONObject(json).getJSONArray("rows")
        // Lookup of curated definitions by id; when ids repeat, the last one wins.
        val byId = defs.associateBy { it.id }
        (0 until rows.length()).mapNotNull { i ->
            val server = rows.getJSONObject(i).optJSONObject("server") ?: return@mapNotNull null
            // optInt gives 0 for a missing or non-numeric net_id, so such rows are dropped; the
            // string form matches the bundled ids.
            val netId = server.optInt("net_id").also { if (it <= 0) return@mapNotNull null }.toString()
            val host = server.optString("hostname").trim().ifEmpty { return@mapNotNull null }
            val def = byId[netId]
            // Without a definition, net_id 2141 yields talkgroups [214, 2141, 9990], and 9990
            // itself yields [999, 9990]. The later sort is stable, so order is kept within each
            // group.
            Master(
                id = netId,
                name = def?.name ?: server.optString("country").trim().let { if (it.isNotEmpty()) "ADN $it" else "ADN $netId" },
                host = host,
                hbpPort = server.optInt("port", 62031),
                odtpPort = if (server.has("odtp_port") && !server.isNull("odtp_port")) server.getInt("odtp_port") else def?.odtpPort,
                talkgroups = def?.talkgroups ?: listOf(netId.toInt() / 10, netId.toInt(), 9990).distinct().map { Talkgroup(it, "") }
            )
        }.sortedByDescending { it.odtpPort != null }.takeIf { it.isNotEmpty() }
    } catch (e: Exception) {
        null
    }

    /** Lista vigente: `/api/status` si alguna vez se bajó; si no, el snapshot empaquetado (offline-safe). */
    fun load(ctx: Context): List<Master> {
        val defs = bundled(ctx)      // siempre disponible: fallback + shape de referencia
        val f = File(ctx.filesDir, CACHE)
        // A read error, an unparsable cache or an empty result falls back to the bundled list.
        return if (f.exists()) runCatching { parseStatus(f.readText(), defs) }.getOrNull() ?: defs else defs
    }

    /** Baja /api/status y lo guarda (cache). Devuelve la lista, o null si no hubo datos válidos. Bloqueante: llamar desde IO. */
    fun refresh(ctx: Context): List<Master>? = try {
        val conn = (URL(STATUS_URL).openConnection() as HttpURLConnection).apply {
            connectTimeout = 6000; readTimeout = 10000
            setRequestProperty("User-Agent", "ADN-PoC/${BuildConfig.VERSION_NAME}")
        }
        val body = conn.inputStream.bufferedReader().use { it.readText() }
        // The cache is written only after the body parses to a non-empty list, so a bad response
        // never replaces a usable cache.
        parseStatus(body, bundled(ctx))?.also {
            File(ctx.filesDir, CACHE).writeText(body)
            Log.i("ADNPOC", "masters: ${it.size} de directory.example")
        }
    } catch (e: Exception) {
        Log.w("ADNPOC", "masters: no se pudo descargar: $e"); null
    }

    /** Refresca SOLO si el cache tiene más de 12 h (o no existe). null = no hacía falta / falló. */
    fun refreshIfOld(ctx: Context): List<Master>? {
        val f = File(ctx.filesDir, CACHE)
        // 12 h is 43,200,000 ms. A modification time in the future gives a negative age and also
        // skips the refresh.
        if (f.exists() && System.currentTimeMillis() - f.lastModified() < 12L * 3600 * 1000) return null
        return refresh(ctx)
    }
}
