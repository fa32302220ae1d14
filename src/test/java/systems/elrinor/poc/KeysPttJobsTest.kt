/*
 * Covers hardware keys and vendor PTT broadcasts through SettingsApp. KeysTest starts in PoC mode,
 * where the volume keys step the talkgroup. It learns F1 as PTT and F2 and F3 as TG up and down,
 * checks that the key test lists presses, and then shows the learnt keys taking over from the
 * volume keys. PttBroadcastTest installs a package whose APK holds a native library naming two
 * actions. The PTT scan finds and saves them, and the test then sends those broadcasts to key and
 * unkey.
 */
package systems.elrinor.poc

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.view.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ovh.adan.dmr.AppState
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class KeysTest : SettingsApp() {
    /**
     * Sends each given action for code, a full press by default, then idles so the UI and service
     * handle it before the next check.
     */
    private fun key(a: Activity, code: Int, vararg actions: Int = intArrayOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
        for (action in actions) a.dispatchKeyEvent(KeyEvent(action, code))
        Screen.idle()
    }

    /**
     * Gives the label the UI shows; for example, KEYCODE_F1 becomes F1.
     */
    private fun name(code: Int) = KeyEvent.keyCodeToString(code).removePrefix("KEYCODE_")

    @Test
    fun learntKeysStepTheTgAndKeyTxVolumeKeysStepInPocKeyTestListsKeys() {
        account("2141"); mic()
        val s = Store(ctx)
        s.uiMode = "poc"
        val a = Screen.launch().get()
        power(a)
        Screen.waitFor(a, "connected") { Radio.snapshot(s).connected }
        // In PoC mode, volume up moves to 2141 and volume down goes back to 214.
        key(a, KeyEvent.KEYCODE_VOLUME_UP)
        assertEquals(2141, s.tg)
        key(a, KeyEvent.KEYCODE_VOLUME_DOWN)
        assertEquals(214, s.tg)

        settings(a, "PTT", "KEYS")
        tap(a, "Hardware PTT key")
        // The index selects the Assign key button: 0 for PTT, 1 for TG up, 2 for TG down, matching
        // the preference order checked below.
        tap(a, "Assign key", 0)
        Screen.waitFor(a, "learning PTT") { "Key: Press a key…" in it }
        // Back and Power are pressed while learning and are passed over, so F1 is the key taken.
        for (k in listOf(KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_POWER, KeyEvent.KEYCODE_F1)) key(a, k, KeyEvent.ACTION_DOWN)
        Screen.waitFor(a, "PTT key F1") { "Key: ${name(KeyEvent.KEYCODE_F1)}" in it }
        tap(a, "Assign key", 1)
        for (k in listOf(KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_POWER, KeyEvent.KEYCODE_F2)) key(a, k, KeyEvent.ACTION_DOWN)
        tap(a, "Assign key", 2)
        // F3 is sent as a full press, unlike the down-only presses above, and is still learnt.
        key(a, KeyEvent.KEYCODE_F3)
        // The codes appear next to the names: 132 for F2 and 133 for F3. The volume-keys option is
        // shown unchecked.
        Screen.waitFor(a, "TG keys F2, F3") { "${name(KeyEvent.KEYCODE_F2)} (132)" in it && "${name(KeyEvent.KEYCODE_F3)} (133)" in it && "[ ] Volume keys change TG" in it }
        assertEquals(ctx.getString(R.string.toast_key_assigned), ShadowToast.getTextOfLatestToast())
        // The -1 default makes the check fail if any key was not saved.
        assertEquals(listOf(KeyEvent.KEYCODE_F1, KeyEvent.KEYCODE_F2, KeyEvent.KEYCODE_F3),
            listOf("hw_ptt_key", "adn_key_tgup", "adn_key_tgdown").map { s.p.getInt(it, -1) })

        tap(a, "Key test")
        key(a, KeyEvent.KEYCODE_F5)
        // The key test logs a ▲ line and a ▼ line for code 135, which is F5.
        Screen.waitFor(a, "keys listed") { "▲ 135 ${name(KeyEvent.KEYCODE_F5)}" in it && "▼ 135 ${name(KeyEvent.KEYCODE_F5)}" in it }
        tap(a, "Key test")
        tap(a, "Back")

        // F2 steps up to 2141, F3 back to 214, and a volume press then leaves the talkgroup alone.
        key(a, KeyEvent.KEYCODE_F2)
        Screen.waitFor(a, "TG up") { s.tg == 2141 && "2141" in it }
        key(a, KeyEvent.KEYCODE_F3)
        key(a, KeyEvent.KEYCODE_VOLUME_UP)
        assertEquals("volume keys left alone", 214, s.tg)
        // Pressing F1 down keys transmit, which lasts until the up event.
        key(a, KeyEvent.KEYCODE_F1, KeyEvent.ACTION_DOWN)
        Screen.waitFor(a, "TX while held") { AppState.txActive }
        key(a, KeyEvent.KEYCODE_F1, KeyEvent.ACTION_UP)
        Screen.waitFor(a, "TX ends on release") { !AppState.txActive }
    }
}

class PttBroadcastTest : SettingsApp() {
    @Test
    fun scanFindsAnAppsPttActionsUseKeepsThemAndTheirBroadcastsKeyTx() {
        val down = "com.vendor.intent.action.PTT_DOWN"
        val up = "com.vendor.intent.action.PTT_UP"
        // An installed app whose native library names its PTT broadcasts.
        val apk = File(ctx.cacheDir, "vendor.apk")
        // The library holds the two action names separated by NUL bytes, as C strings sit in a
        // native library.
        ZipOutputStream(apk.outputStream()).use { z ->
            z.putNextEntry(ZipEntry("lib/arm64-v8a/libptt.so")); z.write("\u0000$down\u0000$up\u0000".toByteArray()); z.closeEntry()
        }
        // The package is installed with its APK path and a launcher activity, so it appears among
        // the launcher apps the scan reads.
        val ai = ApplicationInfo().apply { packageName = "com.vendor.radio"; sourceDir = apk.path }
        val pm = shadowOf(ctx.packageManager)
        pm.installPackage(PackageInfo().apply { packageName = ai.packageName; applicationInfo = ai })
        pm.addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = ai.packageName; name = "Main"; applicationInfo = ai } })
        mic()
        val a = connected("2141")

        settings(a, "PTT")
        tap(a, "Find PTT actions")
        Screen.waitFor(a, "found") { "2 actions found" in it && down in it && up in it }
        tap(a, "Use these")
        assertEquals(ctx.getString(R.string.ptt_scan_added), ShadowToast.getTextOfLatestToast())
        // Use these saves the down action under hw_ptt_intent_down and the up action under
        // hw_ptt_intent_up.
        assertEquals(listOf(down, up), listOf("hw_ptt_intent_down", "hw_ptt_intent_up").map { Store(ctx).p.getString(it, "") })
        Screen.waitFor(a, "fields") { "field \"On press\": $down" in it && "field \"On release\": $up" in it }

        // The service ignores a broadcast within a second of a key press, and of boot: the clock here starts at 0.
        Screen.idle(1000)
        // The saved down broadcast starts transmit and the up broadcast ends it, just as the
        // hardware key does.
        ctx.sendBroadcast(Intent(down))
        Screen.waitFor(a, "TX") { AppState.txActive }
        ctx.sendBroadcast(Intent(up))
        Screen.waitFor(a, "TX off") { !AppState.txActive }
    }
}
