package ovh.adan.dmr

import android.content.Context
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.net.URL
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import javax.net.ssl.HttpsURLConnection
import kotlin.concurrent.thread

/**
 * ID → indicativo mediante radioid.net. Se cachea en memoria y en disco
 * (`filesDir/callsigns.txt`, "id;día;indicativo" por línea), de modo que un ID ya resuelto no se
 * vuelve a consultar mientras no caduque.
 */
object CallsignLookup {

    private const val RADIOID = "https://radioid.net/api/dmr/user/"
    private val cache = ConcurrentHashMap<Int, String>() // id → "indicativo" o "" si no se resolvió
    /** Día (epoch/86400) de cada resolución, para que el caché caduque. */
    private val day = ConcurrentHashMap<Int, Int>()
    private val tried = ConcurrentHashMap<Int, Long>()
    private const val RETRY_MS = 60 * 60_000L
    private const val MAX_AGE_DAYS = 30
    @Volatile private var file: File? = null

    /** Carga el caché previo del disco y lo compacta (reescribiéndolo desde el mapa) si el fichero
     *  tiene más del doble de líneas que entradas o pasa de 384 KiB. */
    fun init(ctx: Context) {
        // Until this runs, file is null and remember() keeps entries in memory only.
        val f = File(ctx.filesDir, "callsigns.txt").also { file = it }
        runCatching {
            if (!f.exists()) return
            var lines = 0
            // Lines are applied in file order, so a later line for the same ID overwrites an
            // earlier one and the newest append wins.
            f.forEachLine { line -> lines++; loadEntry(line) }
            // Compacts when stale duplicates dominate or the file grows large, e.g. 100 entries
            // read from 250 lines triggers a rewrite.
            if (lines > cache.size * 2 || f.length() > 384 * 1024) synchronized(this) {
                val tmp = File(f.path + ".tmp")
                tmp.writer().buffered().use { w ->
                    for ((id, cs) in cache) {
                        // Misses are not written, and an entry with no day is written as 0, so it
                        // loads as already expired.
                        if (cs.isNotEmpty()) w.write("$id;${day[id] ?: 0};$cs\n")
                    }
                }
                // Writing to a temporary file first means a failure mid-write leaves the existing
                // file as it was.
                tmp.renameTo(f)
            }
        }
    }

    /** Entrada del fichero → caché. Formato "id;día;indicativo"; las líneas sin fecha
     *  ("id;indicativo") quedan sin día (0), es decir, ya caducadas. */
    @JvmStatic fun loadEntry(line: String) {
        // The limit keeps any ';' inside the label as part of the third field.
        val parts = line.split(';', limit = 3)
        val id = parts[0].toIntOrNull() ?: return
        when {
            // A non-numeric middle field falls through to the two-field branch, which keeps
            // everything after the first ';' as the label.
            parts.size == 3 && parts[1].toIntOrNull() != null -> {
                cache[id] = parts[2]; day[id] = parts[1].toInt()
            }
            parts.size >= 2 -> {
                val tail = line.substring(line.indexOf(';') + 1)
                cache[id] = tail
                day.remove(id)
            }
        }
    }

    /**
     * With no recorded day the base is 0, so the entry always counts as stale. Example: today
     * 20000, stored 19960 gives 40 > 30.
     */
    private fun stale(id: Int) = today() - (day[id] ?: 0) > MAX_AGE_DAYS
    /**
     * Whole days since the epoch in UTC (86 400 000 ms per day).
     */
    private fun today() = (System.currentTimeMillis() / 86400000L).toInt()

    /** GET a la API de radioid.net. Cualquier fallo de red se propaga. */
    private fun get(url: String): String {
        val conn = URL(url).openConnection() as HttpsURLConnection
        conn.connectTimeout = 5000
        conn.readTimeout = 5000
        conn.setRequestProperty("User-Agent", "ADN-PoC/0.1")
        return conn.inputStream.bufferedReader().use { it.readText() }
    }

    /**
     * Deja el valor en el caché. Si no está vacío, además le pone la fecha de hoy y lo añade al
     * fichero (mientras este pese menos de 1 MiB); el acceso al fichero va sincronizado.
     */
    private fun remember(id: Int, value: String) {
        cache[id] = value
        // Empty means a miss. It gets no day and is never written to disk, so misses do not
        // survive a restart.
        if (value.isEmpty()) return
        day[id] = today()
        val f = file ?: return
        runCatching {
            synchronized(this) {
                // Past 1 MiB, new entries live only in memory until init() compacts the file.
                if (f.length() < 1024 * 1024) f.appendText("$id;${today()};$value\n")
            }
        }
    }

    fun cached(id: Int): String? = cache[id]?.takeIf { it.isNotEmpty() }

    /** Indicativo si se conoce, o si no el propio ID. */
    fun label(id: Int): String = cached(id) ?: id.toString()

    /** Lanza la consulta en segundo plano si aún no está en caché o está caducada. Devuelve sin bloquear. */
    fun lookup(id: Int) {
        if (id <= 0) return
        // Miss ya registrado, o conocido y sin caducar → nada que hacer. Conocido pero caducado
        // (>30 días) se refresca, como mucho una vez por hora.
        val known = cache[id]
        when (known) {
            // Marking the ID as "" before the thread starts makes repeated calls return early
            // instead of starting duplicate lookups.
            null -> cache[id] = ""
            else -> {
                if (known.isEmpty() || !stale(id)) return
                val now = System.currentTimeMillis()
                // The retry time is recorded only for stale known entries, never for new IDs.
                if (now - (tried[id] ?: 0L) < RETRY_MS) return   // no martillear si sigue sin resolverse
                tried[id] = now
            }
        }
        thread(isDaemon = true) {
            try {
                // With no local match, the throw reaches the catch, which drops a new ID so it can
                // be looked up again.
                val body = runCatching { get("$RADIOID?id=$id") }.getOrNull() ?: run {
                    // radioid.net no respondió: se recurre a la base local de IDs.
                    val fallback = IdDb.find(id)
                    if (fallback != null) remember(id, fallback)
                    else { IdDb.updateIfOld(); throw IOException("sin respuesta") }
                    return@thread
                }
                val results = JSONObject(body).optJSONArray("results")
                if (results != null && results.length() > 0) {
                    val r = results.getJSONObject(0)
                    val callsign = r.optString("callsign", "").trim()
                    val fname = r.optString("fname", "").trim()
                    val label = if (callsign.isEmpty()) "" else if (fname.isEmpty()) callsign else "$callsign · $fname"
                    remember(id, label)   // callsign="" → remember lo deja como miss
                } else if (known == null) {
                    // Sin resultados para un ID nuevo: queda como miss.
                    cache[id] = ""
                }
            } catch (e: Exception) {
                // Fallo con un ID nuevo: se olvida la entrada para poder volver a consultarlo.
                if (known == null) cache.remove(id)
            }
        }
    }

    data class Match(val id: Int, val callsign: String, val name: String, val place: String)

    /**
     * Búsqueda por indicativo (radioid.net `?callsign=`). Devuelve las coincidencias con id > 0 y
     * siembra el caché id→`CALLSIGN · fname` con cada una. Sin red recurre a [IdDb] y al caché
     * ([searchKnown]); si tampoco así encuentra nada, lanza IOException.
     */
    fun search(callsign: String): List<Match> {
        /**
         * Example: " ea-1abc " becomes "EA1ABC".
         */
        val cs = callsign.trim().uppercase(Locale.ROOT).filter { it.isLetterOrDigit() }
        if (cs.length < 3) return emptyList()
        val body = runCatching { get("$RADIOID?callsign=$cs") }.getOrNull() ?: run {
            var found = IdDb.search(cs)
            for (m in found)
                remember(m.id, m.callsign + (if (m.name.isNotEmpty()) " · ${m.name}" else ""))
            if (found.isEmpty()) {
                IdDb.updateIfOld()
                found = searchKnown(cs)
            }
            return found.also {
                // Callers must handle IOException when neither the network, IdDb nor the cache
                // gives a match.
                if (it.isEmpty()) throw IOException("sin respuesta")
            }
        }
        val results = JSONObject(body).optJSONArray("results") ?: return emptyList()
        val out = ArrayList<Match>()
        for (i in 0 until results.length()) {
            val r = results.getJSONObject(i)
            val id = r.optInt("id")                          // 0 si falta
            val call = r.optString("callsign", "").trim()
            val fname = r.optString("fname", "").trim()
            val place = listOf(r.optString("city", ""), r.optString("country", ""))
                .map { it.trim() }.filter { it.isNotEmpty() }.joinToString(", ")
            if (call.isNotEmpty() && id > 0)
                remember(id, call + (if (fname.isNotEmpty()) " · $fname" else ""))
            out.add(Match(id, call, fname, place))
        }
        /**
         * Results without an ID are parsed but never returned.
         */
        return out.filter { it.id > 0 }
    }

    /** Coincidencias del indicativo entre lo ya cacheado (sin consultar la red), ordenadas por ID. */
    fun searchKnown(callsign: String): List<Match> {
        val cs = callsign.trim().uppercase(Locale.ROOT)
        val out = ArrayList<Match>()
        for ((id, v) in cache)
            if (v.substringBefore(" · ").equals(cs, ignoreCase = true))
                // The returned callsign is the uppercase query, not the stored text.
                out.add(Match(id, cs, v.substringAfter(" · ", ""), ""))
        return out.sortedBy { it.id }
    }
}
