/*
 * Checks for, downloads and installs a newer build of the app, in that order of calls. check reads
 * version.json under the manifest base, compares its version with the installed one, and takes the
 * expected hash for app-full-web.apk from SHA256SUMS. download streams that URL into the cache
 * while hashing it and reporting percent progress, and deletes the file on a hash mismatch.
 * install stages the file in a PackageInstaller session and commits it, with the result broadcast
 * to UpdateReceiver.
 */
package systems.elrinor.poc

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Build
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest

object Updater {

    private const val MANIFEST_URL = "https://updates.example/app/latest/"

    /**
     * sha256 is lowercase hex; an empty value makes download skip verification.
     */
    data class Info(val code: Int, val name: String, val url: String, val sha256: String)

    val enabled: Boolean
        get() = MANIFEST_URL.isNotEmpty()

  fun check(): Info? = checkAdn()

private fun checkAdn(): Info? {
  // Forces exactly one trailing slash, so the file names appended below land inside the directory.
  val base = MANIFEST_URL.trimEnd('/') + "/"
    val json = JSONObject(get(base + "version.json").toString(Charsets.UTF_8))
        // A leading "v" is dropped, so "v0.9.1" compares as "0.9.1".
        val name = json.getString("version").removePrefix("v")
    // Lite builds always treat the remote version as newer
    val current = if ("0.8.62".endsWith("-lite")) "0" else "0.8.62"
        // Returns null unless the remote version is strictly newer.
        if (!newer(name, current)) return null
    val listing = get(base + "SHA256SUMS").toString(Charsets.UTF_8)
  // Each line splits on whitespace into "hash name", and a leading "*" on the name is ignored;
  // with no matching line, error throws IllegalStateException.
  val line = listing.lineSequence().map { it.trim().split(Regex("\\s+")) }.firstOrNull { it.size == 2 && it[1].trimStart('*') == "app-full-web.apk" }
      ?: error("no checksum for app-full-web.apk")
  return Info(0, name, base + "app-full-web.apk", line[0].lowercase())
}

  /**
   * Example: "0.10" against "0.9.5" gives [0,10] and [0,9,5]; index 1 differs by 1, so true. "1.0"
   * against "1" never differs, so false.
   */
  internal fun newer(candidate: String, installed: String): Boolean {
        // Each part counts by its leading digits only; missing parts count as 0
        fun parts(value: String) = value.split(*charArrayOf('.')).map { raw ->
        raw.takeWhile(Char::isDigit).toIntOrNull() ?: 0
        }
        val left = parts(candidate)
        val right = parts(installed)
        for (i in 0 until maxOf(left.size, right.size)) {
            val diff = left.getOrElse(i) { 0 } - right.getOrElse(i) { 0 }
            if (diff != 0) return diff > 0
        }
        return false
    }

    @Throws(IOException::class, JSONException::class)
    private fun checkTest(): Info? {
        // Reads the "full" object and decides by its integer code against BuildConfig.VERSION_CODE
        // rather than by version name.
        val json = JSONObject(get(MANIFEST_URL).toString(Charsets.UTF_8)).getJSONObject("full")
        val code = json.getInt("code")
        if (code <= BuildConfig.VERSION_CODE) return null
        return Info(
            code = code,
            name = json.getString("name"),
            url = URL(URL(MANIFEST_URL), json.getString("file")).toString(),
            sha256 = json.optString("sha256", "").lowercase(),
        )
    }

    /** Downloads to cache, verifies sha256 if the manifest gave one, returns the file. */
    fun download(ctx: Context, info: Info, progress: (Int) -> Unit): File {
        // A fixed name, so each download overwrites the previous one.
        val out = File(ctx.cacheDir, "update.apk")
        val con = open(info.url)
        // contentLength is -1 when the server sends no length; progress then stays at 0.
        val total = con.contentLength.toLong()
        val md = MessageDigest.getInstance("SHA-256")
        con.inputStream.use { input ->
            out.outputStream().use { body ->
                val buf = ByteArray(32 * 1024)
                var done = 0L
                var pct = -1
                while (true) {
                    val read = input.read(buf)
                    if (read < 0) break
                    body.write(buf, 0, read)
                    md.update(buf, 0, read)
                    done += read
                    val next = if (total > 0) (done * 100 / total).toInt() else 0
                    // Example: 500,000 of 2,000,000 bytes gives 25; progress fires only when the
                    // percent changes.
                    if (next != pct) { pct = next; progress(pct) }
                }
            }
        }
        // Lowercase hex, to match the lowercased expected value.
        val got = md.digest().joinToString("") { "%02x".format(it) }
        if (info.sha256.isNotEmpty() && got != info.sha256) {
            out.delete()
            error("SHA-256")
        }
        return out
    }

    @Throws(IOException::class)
    private fun get(url: String): ByteArray = open(url).inputStream.use { it.readBytes() }
    @Throws(IOException::class)
    private fun open(url: String): HttpURLConnection {
        val con = URL(url).openConnection() as HttpURLConnection
        con.connectTimeout = 10_000; con.readTimeout = 20_000; con.useCaches = false
        con.setRequestProperty("User-Agent", "ADN-PoC/${BuildConfig.VERSION_NAME}")
        return con
    }

    @Throws(IOException::class)
    fun install(ctx: Context, apk: File) {
        val installer = ctx.packageManager.packageInstaller
        val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)

        // The session id doubles as the PendingIntent request code, giving each session its own
        // PendingIntent.
        val sessionId = installer.createSession(params)
        installer.openSession(sessionId).use { session ->
            // A failed copy abandons the session, so the staged install and its storage don't stay.
            try {
                session.openWrite("update.apk", 0, apk.length()).use { sink ->
                    apk.inputStream().use { it.copyTo(sink) }
                    session.fsync(sink)
                }
            } catch (e: IOException) {
                session.abandon()
                throw e
            }
            var flags = PendingIntent.FLAG_UPDATE_CURRENT
            // From Android 12 a mutability flag is required; mutable lets the installer add its
            // status extras.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) flags = flags or PendingIntent.FLAG_MUTABLE
            val status = PendingIntent.getBroadcast(ctx, sessionId,
                Intent(ctx, UpdateReceiver::class.java), flags)
            // The install result arrives later through the UpdateReceiver broadcast, not from this
            // call.
            session.commit(status.intentSender)
        }
    }
}
