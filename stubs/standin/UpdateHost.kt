/*
 * Stand-in for the update host (updates.example/app/latest/) on the HTTPS stand-in: version.json gives
 * "v" + [version], SHA256SUMS lists the sha256 of the APK it builds (a small zip made here, named as the app
 * expects), and the APK itself. [badSum] lists a checksum of other bytes, as a corrupt release would.
 */
package standin

import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object UpdateHost {
    const val APK = "app-full-web.apk"
    @Volatile var version = "0.8.63"
    @Volatile var badSum = false

    /** The APK served for the current [version]. */
    fun apk(): ByteArray {
        val b = ByteArrayOutputStream()
        ZipOutputStream(b).use { z ->
            z.putNextEntry(ZipEntry("AndroidManifest.xml").apply { time = 315532800000L })
            z.write("<manifest package=\"systems.elrinor.poc\" android:versionName=\"$version\"/>".toByteArray())
            z.closeEntry()
        }
        return b.toByteArray()
    }

    private fun sha256(b: ByteArray) = MessageDigest.getInstance("SHA-256").digest(b).joinToString("") { "%02x".format(it) }

    @JvmStatic
    fun start() {
        Https.start()
        val base = "/app/latest/"
        Https.route("updates.example", base + "version.json") { Https.reply(it, 200, "{\"version\":\"v$version\"}") }
        Https.route("updates.example", base + "SHA256SUMS") {
            val sum = sha256(if (badSum) apk() + 0 else apk())
            Https.reply(it, 200, "${sha256("notes".toByteArray())} *notes.txt\n$sum *$APK\n", "text/plain")
        }
        Https.route("updates.example", base + APK) { ex ->
            val b = apk()
            ex.responseHeaders.set("Content-Type", "application/vnd.android.package-archive")
            ex.sendResponseHeaders(200, b.size.toLong())
            ex.responseBody.use { it.write(b) }
        }
    }
}
