package ovh.adan.dmr

import android.content.Context
import android.util.JsonReader
import android.util.JsonToken
import android.util.Log
import e5.o_2
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.net.URL
import javax.net.ssl.HttpsURLConnection

// Consulta local de los usuarios DMR: la lista se baja como JSON y se guarda en un txt
// ordenado por ID para buscar con un RandomAccessFile.
object IdDb {
    private const val FILE = "subscriber_ids.txt"
    private const val URL_SUBS = "https://ids.example/files/subscriber_ids.json"
    private const val MAX_AGE_MS = 7 * 24 * 3600 * 1000L
    @Volatile private var file: File? = null
    @Volatile private var busy = false

    // arranque de la app: apunta al archivo de la base
    fun init(ctx: Context) {
        file = File(ctx.filesDir, FILE)
    }

    // actualiza la base si ya tiene mas de una semana (o no existe); la descarga corre en
    // segundo plano
    fun updateIfOld() {
        val f = file ?: return
        if (busy) return
        val stale = !f.exists() || System.currentTimeMillis() - f.lastModified() >= MAX_AGE_MS
        if (!stale) return
        busy = true
        Thread {
            try {
                download(f)
            } catch (e: Throwable) {
                Log.w("ADNPOC", "base de IDs: no se pudo bajar: " + e)
            } finally {
                busy = false
            }
        }.apply { setDaemon(true) }.start()
    }

    // baja la lista completa y la guarda ordenada por id, dejando UNA fila por id: si un dmrid
    // aparece varias veces se queda la primera. Escribe a un tmp y al terminar lo renombra encima
    @JvmStatic fun download(target: File) {
        val conn = URL(URL_SUBS).openConnection() as HttpsURLConnection
        conn.connectTimeout = 10000
        conn.readTimeout = 30000
        conn.setRequestProperty("User-Agent", "ADN-PoC/0.8.62")

        // todo se arma en memoria junto con un indice: el id en los 32 bits altos y donde
        // arranca cada linea en los bajos. Se ordena el indice y recien ahi se escribe en el
        // orden final
        val upstream = ByteArrayOutputStream(8 * 1024 * 1024)
        var offs = LongArray(65536)
        var count = 0
        conn.inputStream.reader(Charsets.UTF_8).buffered().use { reader ->
            JsonReader(reader).use { r ->
                r.beginObject()
                while (r.hasNext()) {
                    if (r.nextName() != "results") {
                        r.skipValue()
                        continue
                    }
                    r.beginArray()
                    while (r.hasNext()) {
                        r.beginObject()
                        var id = 0
                        var call = ""
                        var fname = ""
                        while (r.hasNext()) {
                            when (r.nextName()) {
                                "id" -> id = str(r).trim().toIntOrNull() ?: 0
                                "callsign" -> call = str(r).trim()
                                "fname" -> fname = str(r).trim()
                                else -> r.skipValue()
                            }
                        }
                        r.endObject()
                        if (id > 0 && call.isNotEmpty()) {
                            if (count == offs.size) offs = offs.copyOf(count * 2)
                            offs[count++] = (id.toLong() shl 32) or upstream.size().toLong()
                            upstream.write(
                                "$id;${o_2.X(call)};${o_2.X(fname)}\n"
                                    .toByteArray(Charsets.UTF_8)
                            )
                        }
                    }
                    r.endArray()
                }
                r.endObject()
            }
        }
        if (count < 1000) throw IOException("lista demasiado corta (" + count + ")")
        offs.sort(0, count) // ordena por id (los 32 bits altos del long)
        val data = upstream.toByteArray()
        val tmp = File(target.path + ".tmp")
        var prev = -1 // una sola fila por id: nos quedamos con la primera
        tmp.outputStream().buffered(65536).use { sink ->
            for (i in 0 until count) {
                val id = (offs[i] ushr 32).toInt()
                if (id == prev) continue
                prev = id
                val s = (offs[i] and 0xFFFFFFFFL).toInt()
                var e = s
                while (data[e] != '\n'.code.toByte()) e++
                sink.write(data, s, e - s + 1) // copia directa de la linea, sin recodificar texto
            }
        }
        if (!tmp.renameTo(target)) throw IOException("no se pudo guardar")
        Log.i("ADNPOC", "base de IDs: " + count + " usuarios (" + (target.length() / 1024) + " KiB)")
    }

    // busqueda binaria por ID en el archivo ordenado; devuelve el rotulo de la linea
    fun find(id: Int): String? {
        val f = ready() ?: return null
        try {
            RandomAccessFile(f, "r").use { raf ->
                val size = raf.length()
                var lo = 0L
                var hi = size
                while (lo < hi) {
                    val mid = (lo + hi) / 2
                    val m = lineAt(raf, size, mid)
                    if (m != null && m.first < id) lo = raf.filePointer else hi = mid
                }
                val m = lineAt(raf, size, lo)
                if (m == null || m.first != id) return null
                return label(String(m.second.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8))
            }
        } catch (e: Exception) {
            return null
        }
    }

    // rotulo: indicativo mas el nombre, si lo hay
    private fun label(line: String): String? {
        val p = line.split(';')
        if (p.size < 3 || p[1].isEmpty()) return null
        return p[1] + if (p[2].isEmpty()) "" else " · " + p[2]
    }

    // busca las lineas cuyo indicativo coincide (sin distinguir mayusculas); recorre el
    // archivo entero de a linea
    fun search(callsign: String): List<CallsignLookup.Match> {
        val f = ready() ?: return emptyList()
        val pat = ";" + callsign + ";" // indicativo entre separadores, formato "id;call;fname"
        val out = ArrayList<CallsignLookup.Match>()
        f.bufferedReader().forEachLine { line ->
            if (line.contains(pat, ignoreCase = true)) {
                val p = line.split(';')
                if (p.size >= 3) out.add(CallsignLookup.Match(p[0].toIntOrNull() ?: return@forEachLine, p[1], p[2], ""))
            }
        }
        return out
    }

    private fun str(r: JsonReader): String {
        if (r.peek() == JsonToken.NULL) {
            r.nextNull()
            return ""
        }
        return r.nextString()
    }

    private fun ready(): File? {
        val f = file ?: return null
        return if (f.exists() && f.length() > 0) f else null
    }

    private fun lineAt(raf: RandomAccessFile, size: Long, off: Long): Pair<Int, String>? {
        raf.seek(if (off == 0L) 0 else off - 1)
        if (off > 0) raf.readLine() // descarta la linea parcial
        if (raf.filePointer >= size) return null
        val l = raf.readLine() ?: return null
        return Pair(l.substringBefore(';').toIntOrNull() ?: -1, l)
    }
}
