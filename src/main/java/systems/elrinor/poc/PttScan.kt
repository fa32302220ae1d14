/*
 * Searches installed launcher apps and /system/framework for dotted identifiers that look like
 * push-to-talk or rotary-knob actions, and records for each identifier the packages or framework
 * files it was found in. run walks these sources. Archives go through scanZip, which parses dex
 * entries with dexStrings and sweeps other selected entries for ASCII and UTF-16LE text runs. vdex
 * and odex files are memory-mapped and searched for embedded dex headers. Every candidate string
 * ends in collect, which filters it into one shared action-to-sources map that kind then orders.
 */
package systems.elrinor.poc

import android.content.Context
import java.io.File
import java.io.InputStream
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.FileChannel
import java.util.regex.Pattern

object PttScan {
    /**
     * 48 shl 20 is 48 MiB (50,331,648 bytes), the cap on both an entry's declared size and the
     * bytes readAll actually reads.
     */
    private const val MAX_ENTRY = 48L shl 20

    /* Acciones con pinta de PTT fisico. KNOB_NOISE = constantes genericas de
       media/BT/notif que NO son perillas -> se descartan salvo que el token
       mencione ptt (siempre valido). */
    private val ACTION = Regex("[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z0-9_]+){2,}")
    /**
     * The lookbehind rejects only a preceding lowercase letter, so "KEYCODE_PTT" and "x.ptt" match
     * but "apptitle" does not.
     */
    private val PTT_WORD = Regex("(?<![a-z])(ptt|PTT|Ptt)")
    private val KNOB_WORD = Regex("(?i)knob|rotary|rotate|encoder|channel|chsel|ch_sel|selector")
    private val KNOB_NOISE = Regex(
        "(?i)notification|\\.tv\\.|bluetooth|wifi|telephony|sms|mms|audio|media|cell|\\.extra\\.|firebase|json")
    /**
     * Case-insensitive stems used as a cheap prefilter on raw strings, before collect applies the
     * stricter regexes.
     */
    private val WORDS = listOf("ptt", "knob", "rotar", "rotat", "encoder",
        "channel", "chsel", "ch_sel", "selector")

    /**
     * Token bytes are ASCII letters, digits, '_' and '.', the characters of a dotted action name.
     */
    private fun isTok(c: Int): Boolean =
        (c in 97..122) || (c in 65..90) || (c in 48..57) || c == 95 || c == 46

    private fun interesting(s: CharSequence): Boolean =
        WORDS.any { s.contains(it, ignoreCase = true) }

    private fun chk(s: String, sink: (String) -> Unit) {
        if (interesting(s)) sink(s)
    }

    private fun asciiRuns(b: ByteArray, sink: (String) -> Unit) {
        var st = -1
        // Running to b.size inclusive treats the position past the end as a non-token byte, so a
        // run that reaches the last byte is still flushed.
        for (i in 0..b.size) {
            val tok = i < b.size && isTok(b[i].toInt() and 0xff)
            if (tok && st < 0) st = i
            if (!tok && st >= 0) {
                if (i - st >= 8) chk(String(b, st, i - st, Charsets.UTF_8), sink)
                st = -1
            }
        }
    }

    private fun utf16Runs(b: ByteArray, sink: (String) -> Unit) {
        // Phases 0 and 1 cover text that starts at even and at odd offsets, since a UTF-16LE
        // string may begin at either.
        for (phase in 0..1) {
            val sb = StringBuilder(); var i = phase
            while (i + 1 < b.size) {
                val c = b[i].toInt() and 0xff
                // In UTF-16LE an ASCII character is its code byte followed by a zero byte; any
                // other pair ends the current run.
                if (b[i + 1].toInt() == 0 && isTok(c)) sb.append(c.toChar())
                else { if (sb.length >= 8) chk(sb.toString(), sink); sb.setLength(0) }
                i += 2
            }
            // Flushes a run that lasts to the end of the buffer.
            if (sb.length >= 8) chk(sb.toString(), sink)
        }
    }

    /* Indice del .dex: por regiones de strings_ids (formato fijo AOSP; vale
       igual para dex en APK, jar, /system o dentro de vdex). */
    private fun dexStrings(buf: ByteBuffer, base: Int, sink: (String) -> Unit) {
        // Little-endian order is set on a duplicate, so the caller's buffer keeps its own order
        // and position.
        val b = buf.duplicate().order(ByteOrder.LITTLE_ENDIAN)
        // Dex header fields at offsets 56 and 60 hold the string_ids count and table offset, both
        // relative to base, where the header starts.
        val count = b.getInt(base + 56); val off = b.getInt(base + 60)
        // Rejects empty or implausible headers, such as a count above two million, before the
        // table is read.
        if (count <= 0 || count > 2_000_000 || off <= 0) return
        val sb = StringBuilder()
        for (i in 0 until count) {
            // Each string_ids entry is a 4-byte offset from base to the string data.
            var p = base + b.getInt(base + off + i * 4)
            if (p <= 0 || p >= b.limit()) continue
            while (b.get(p).toInt() and 0x80 != 0) p++   // salta uleb utf16 size
            p++; sb.setLength(0); var anyDot = false
            // Reads MUTF-8 bytes up to the terminating zero; non-ASCII bytes become '?', and text
            // is cut at about 200 characters.
            while (p < b.limit()) {
                val c = b.get(p).toInt() and 0xff
                if (c == 0) break
                if (sb.length > 200) break
                if (c < 0x80) { sb.append(c.toChar()); if (c == '.'.code) anyDot = true }
                else sb.append('?')
                p++
            }
            // A dot is required so that only dotted names reach the sink, not plain words.
            if (anyDot && sb.length >= 8 && interesting(sb)) sink(sb.toString())
        }
    }

    private fun scanMapped(f: File, sink: (String) -> Unit) {
        RandomAccessFile(f, "r").use { raf ->
            val b = raf.channel.map(FileChannel.MapMode.READ_ONLY, 0, raf.length())
            // Stopping 112 bytes before the end keeps the header reads at i+56 and i+60 inside the
            // mapping for any match.
            val lim = b.limit() - 112
            var i = 0
            while (i < lim) {
                // Matches "dex\n" with a zero at byte 7; the version bytes are not checked.
                // runCatching keeps one bad header from ending the sweep.
                if (b.get(i) == 'd'.code.toByte() && b.get(i + 1) == 'e'.code.toByte() &&
                    b.get(i + 2) == 'x'.code.toByte() && b.get(i + 3) == '\n'.code.toByte() &&
                    b.get(i + 7) == 0.toByte()
                ) runCatching { dexStrings(b, i, sink) }
                // Stepping by 4 finds only dex headers that start on 4-byte aligned offsets.
                i += 4
            }
        }
    }

    private fun readAll(s: InputStream, size: Long): ByteArray? {
        // ZipEntry.size is -1 when unknown; the buffer then starts at 64 KiB and grows.
        val out = java.io.ByteArrayOutputStream(if (size in 1..MAX_ENTRY) size.toInt() else 1 shl 16)
        val buf = ByteArray(1 shl 16); var n: Int; var tot = 0L
        while (s.read(buf).also { n = it } >= 0) {
            // Returns null once the running total passes MAX_ENTRY, so an entry that is larger
            // than its declared size is dropped.
            tot += n; if (tot > MAX_ENTRY) return null; out.write(buf, 0, n)
        }
        return out.toByteArray()
    }

    private fun scanZip(f: File, sink: (String) -> Unit) {
        java.util.zip.ZipFile(f).use { z ->
            z.entries().asSequence().forEach { e ->
                val name = e.name
                val dex = name.endsWith(".dex")
                val bin = name == "AndroidManifest.xml" || name.endsWith(".dll") || name.endsWith(".blob")
                val so = name.endsWith(".so")
                // Entries with other names, or declared larger than MAX_ENTRY, are skipped without
                // being read.
                if (!(dex || bin || so) || e.size > MAX_ENTRY) return@forEach
                val b = z.getInputStream(e).use { readAll(it, e.size) } ?: return@forEach
                when {
                    // Dex entries are parsed from offset 0; the manifest and .so, .dll and .blob
                    // entries get the raw text sweeps in both encodings.
                    dex -> dexStrings(ByteBuffer.wrap(b), 0, sink)
                    else -> { asciiRuns(b, sink); utf16Runs(b, sink) }
                }
            }
        }
    }

    internal fun collect(s: String, src: String, found: MutableMap<String, MutableSet<String>>) {
        ACTION.findAll(s).map { it.value.trim('.') }.forEach { a ->
            /* Exige longitud razonable y palabra ptt/perilla sin ruido; descarta los
               paquetes propios. */
            val ln = a.length; if (ln !in 8..96) return@forEach
            // For example, "com.vendor.channel.select" passes here, then fails below because
            // "select" is neither an upper-case constant nor an event word.
            val kw = PTT_WORD.containsMatchIn(a) ||
                (KNOB_WORD.containsMatchIn(a) && !KNOB_NOISE.containsMatchIn(a))
            if (!kw) return@forEach
            if (a.startsWith("example.maker.") || a.startsWith("systems.elrinor.")) return@forEach
            val last = a.substringAfterLast('.')
            /* constante tipo KEYCODE EN MAYUS, evento fisico, o accion/intent */
            val physConst = last.any { it.isUpperCase() } && last.uppercase() == last
            // Unanchored words match anywhere, as in "keypress" or "longClick"; only up, on and
            // off must end the segment.
            val physEvt = Pattern.compile("(?i)down|up$|press|release|key|start|stop|long|short|on$|off$").matcher(last).find()
            // The value is a set, so repeated hits from one source are stored once.
            if (physConst || physEvt || a.contains(".action.", ignoreCase = true) ||
                a.contains(".intent.", ignoreCase = true)
            ) found.getOrPut(a) { HashSet() }.add(src)
        }
    }

    /* Todo lo que no menciona ptt se trata como perilla. */
    fun isKnob(a: String): Boolean = !PTT_WORD.containsMatchIn(a)

    /* Lado PTT de una accion: 1 = pulsar (PTT ON), -1 = soltar (PTT OFF), 0 = ambos
       (knob, o PTT sin sufijo reconocible). */
    fun kind(a: String): Int {
        if (!PTT_WORD.containsMatchIn(a)) return 0
        val s = a.lowercase()
        // Press suffixes are tested first: "com.x.PTT_DOWN" lowercases to "...ptt_down" and gives
        // 1, while "com.x.ptt.keyup" gives -1.
        if (Pattern.compile("(down|press|pressed|keydown|start|_on)$").matcher(s).find()) return 1
        if (Pattern.compile("(up|release|released|keyup|stop|_off)$").matcher(s).find()) return -1
        return 0
    }

    data class Hit(val action: String, val sources: Set<String>)

    /* Escaneo pasivo: apps lanzables (APK base + splits) y /system/framework, acumulando
       por accion las fuentes donde aparece. APK/JAR via ZipFile; vdex/odex via mmap.
       Lectura acotada por entrada (MAX_ENTRY). Sin apps si falla la consulta al
       PackageManager. */
    fun run(ctx: Context, progress: (String) -> Unit): List<Hit> {
        /**
         * This map is shared by every source scanned and is filled only through collect.
         */
        val found = HashMap<String, MutableSet<String>>()
        val pm = ctx.packageManager
        /**
         * Only apps with a launcher activity are listed; if the query fails, only framework files
         * are scanned.
         */
        val installed = runCatching {
            val main = android.content.Intent(android.content.Intent.ACTION_MAIN)
                .addCategory(android.content.Intent.CATEGORY_LAUNCHER)
            @Suppress("DEPRECATION")
            pm.queryIntentActivities(main, 0)
                .map { it.activityInfo.applicationInfo }
                .distinctBy { it.packageName }
        }.getOrDefault(emptyList())
        val apps = installed.filter { it.packageName != ctx.packageName }
        apps.forEachIndexed { i, ai ->
            progress("${i + 1}/${apps.size} ${ai.packageName}")
            val fsrc = listOf(ai.sourceDir) + (ai.splitSourceDirs?.toList() ?: emptyList())
            // Each APK file gets its own runCatching, so an unreadable split does not stop the
            // base APK or other apps; the package name is the source label.
            for (path in fsrc) runCatching { scanZip(File(path)) { addSourceChecked(ai.packageName, found, it) } }
        }
        val files = File("/system/framework").walkTopDown().maxDepth(3)
            .filter { isRegularFile(it) }
            .filter { isScanTarget(it) }
            .toList()
        files.forEachIndexed { i, f ->
            progress("sistema ${i + 1}/${files.size} ${f.name}")
            // For example, "services.jar" is recorded as "sistema:services".
            val lbl = "sistema:" + f.name.substringBeforeLast(".")
            runCatching { if (f.name.endsWith(".jar") || f.name.endsWith(".apk")) scanZip(f) { addSourceFromScan(lbl, found, it) } else scanMapped(f) { addSourceFromSystem(lbl, found, it) } }
        }
        /**
         * false sorts before true, so PTT actions with a press or release side come first, then
         * each group in alphabetical order.
         */
        return found.entries.map { Hit(it.key, it.value) }
            .sortedWith(compareBy({ isNeutralKind(it) }, { actionOf(it) }))
    }

    /**
     * Scans one archive and labels every hit with the file name; errors are not caught here.
     */
    internal fun scanFile(f: File): Map<String, Set<String>> {
        val found = HashMap<String, MutableSet<String>>()
        val src = f.name
        scanZip(f) { token -> collect(token, src, found) }
        return found
    }

    // The scan's lambdas as named functions (the Java thunks beside this file call them).
    @JvmStatic fun isRegularFile(f: File) = f.isFile
    @JvmStatic fun isScanTarget(f: File) =
        f.name.endsWith(".jar") || f.name.endsWith(".apk") || f.name.endsWith(".vdex") || f.name.endsWith(".odex")
    @JvmStatic fun isNeutralKind(h: Hit) = kind(h.action) == 0
    @JvmStatic fun actionOf(h: Hit) = h.action
    /**
     * These add helpers differ only in name: each forwards to collect and returns its Unit as Any.
     */
    @JvmStatic fun addSourceChecked(src: String, found: HashMap<String, MutableSet<String>>, s: String): Any = collect(s, src, found)
    @JvmStatic fun addSourceFromScan(src: String, found: HashMap<String, MutableSet<String>>, s: String): Any = collect(s, src, found)
    @JvmStatic fun addSourceFromSystem(src: String, found: HashMap<String, MutableSet<String>>, s: String): Any = collect(s, src, found)
    /**
     * Same as the add helpers, with the file name as the source.
     */
    @JvmStatic fun recordFileSource(f: File, found: HashMap<String, MutableSet<String>>, s: String): Any = collect(s, f.name, found)
}
