/*
 * Builds a launcher app's APK containing a minimal dex, a UTF-16 manifest string, a native library
 * and an ordinary resource, installs it in the package manager shadow, and runs PttScan over it.
 * The expected hits show which entries are read. Vendor actions from the dex, library and manifest
 * are reported. This app's own action, the dex class descriptor and a string in a raw resource are
 * not.
 */
package systems.elrinor.poc

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** The PTT scan finds PTT and knob actions in a launcher app's APK (dex strings, binary manifest, native lib). */
@RunWith(RobolectricTestRunner::class)
class PttScanTest {
    private val ctx = RuntimeEnvironment.getApplication()

    /** A dex with only a header and a string table. */
    private fun dex(vararg s: String): ByteArray {
        // The header is 112 bytes and the string id table takes 4 bytes per string, so string data
        // starts at 112 + 4n; with 3 strings that is 124.
        val start = 112 + 4 * s.size
        val data = ByteArrayOutputStream()
        // Each string is written as a one-byte length (a ULEB128 for lengths under 128), its bytes
        // and a NUL. Its offset is recorded before the write.
        val offs = s.map { str -> (start + data.size()).also { data.write(str.length); data.write(str.toByteArray()); data.write(0) } }
        val b = ByteBuffer.allocate(start + data.size()).order(ByteOrder.LITTLE_ENDIAN)
        // After the magic come string_ids_size at offset 56 and string_ids_off at offset 60, as
        // the dex header places them. The rest of the header stays zero.
        b.put("dex\n035\u0000".toByteArray()).putInt(56, s.size).putInt(60, 112)
        // Entry i of the string id table, at 112 + 4i, holds the offset of string i.
        offs.forEachIndexed { i, o -> b.putInt(112 + 4 * i, o) }
        b.position(start); b.put(data.toByteArray())
        return b.array()
    }

    @Test
    fun findsPttAndKnobActionsInLauncherApk() {
        val apk = File(ctx.cacheDir, "vendor.apk")
        ZipOutputStream(apk.outputStream()).use { z ->
            fun entry(name: String, b: ByteArray) { z.putNextEntry(ZipEntry(name)); z.write(b); z.closeEntry() }
            // Of these dex strings, only the PTT_DOWN action is expected among the hits.
            entry("classes.dex", dex("Lcom/vendor/Main;", "com.vendor.intent.action.PTT_DOWN", "com.vendor.media.knob.press"))
            // The manifest text is UTF-16LE, so KNOB_ROTATE is found only if the scan reads
            // two-byte characters.
            entry("AndroidManifest.xml", "\u0003\u0000com.vendor.action.KNOB_ROTATE\u0000".toByteArray(Charsets.UTF_16LE))
            // This app's own PTT_DOWN here is not reported, while the vendor's PTT_UP is.
            entry("lib/arm64-v8a/libptt.so", "\u0000systems.elrinor.poc.PTT_DOWN\u0000com.vendor.intent.action.PTT_UP\u0000".toByteArray())
            // A string in a raw resource file must not appear in the hits.
            entry("res/raw/other.txt", "com.vendor.intent.action.PTT_LONG".toByteArray())
        }
        val ai = ApplicationInfo().apply { packageName = "com.vendor.radio"; sourceDir = apk.path }
        val pm = shadowOf(ctx.packageManager)
        pm.installPackage(PackageInfo().apply { packageName = ai.packageName; applicationInfo = ai })
        pm.addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = ai.packageName; name = "Main"; applicationInfo = ai } })

        val progress = mutableListOf<String>()
        // run passes progress lines to the callback, and one of them ends with the package name.
        val hits = PttScan.run(ctx) { progress += it }
        // The expected order is PTT_DOWN, PTT_UP, KNOB_ROTATE, which is not the order the entries
        // were written.
        assertEquals(listOf("com.vendor.intent.action.PTT_DOWN", "com.vendor.intent.action.PTT_UP", "com.vendor.action.KNOB_ROTATE"),
            hits.map { it.action })
        // For these three actions, kind gives 1 for PTT_DOWN, -1 for PTT_UP and 0 for KNOB_ROTATE.
        assertEquals(listOf(1, -1, 0), hits.map { PttScan.kind(it.action) })
        // sources lists the packages an action was found in.
        assertEquals(setOf("com.vendor.radio"), hits[0].sources)
        assertTrue(progress.toString(), progress.any { it.endsWith("com.vendor.radio") })
    }
}
