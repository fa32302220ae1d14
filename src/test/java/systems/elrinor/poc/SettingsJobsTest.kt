/*
 * Exercises MainActivity's settings as a user would, by tapping and sliding Compose controls found
 * through the semantics tree, then checks the stored settings and what the screen shows.
 * SettingsApp gives every test the same way in: settings opens the gear and the folds, while tap
 * and slide find controls by text or by slider range and then run the main looper so the screen
 * recomposes. mic supplies an audio source paced in real time. Each test class covers one area:
 * toggles and sliders, the language switch, the ESSID, master choice and account change, and the
 * accessibility consent.
 */
package systems.elrinor.poc

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowToast
import ovh.adan.dmr.AppState
import standin.Directory

/** MainActivity's settings as a user reaches them: the gear on the main screen, then the folds by title. */
abstract class SettingsApp : App() {
    /** Opens the settings and the folds named (from the bottom up, so an open fold's rows never match a title). */
    fun settings(a: Activity, vararg folds: String) {
        tap(a, "Settings")
        for (f in folds.reversed()) tap(a, f)
    }

    /** Taps the [nth] control whose text contains [what]. */
    fun tap(a: Activity, what: String, nth: Int = 0) {
        // Only clickable nodes count, matched by substring against their text and content
        // description. nth picks among several matches, and an index past the end throws.
        Screen.nodes(a).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && Screen.label(it).contains(what) }[nth]
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Runs the main looper so the click's recomposition, and any service it starts, take
        // effect before the next check.
        Screen.idle()
    }

    /** The switch of the toggle titled [title] is on. */
    fun on(a: Activity, title: String) = Screen.describe(a).lines().any { it.startsWith("[x] $title") }

    /** Sets the [nth] slider whose range ends at [max] to [v]. */
    fun slide(a: Activity, max: Float, v: Float, nth: Int = 0) {
        // Sliders are told apart by the upper end of their range, with nth for sliders that share
        // one, such as the two 0 to 100 volumes.
        Screen.nodes(a).filter { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.range?.endInclusive == max }[nth]
            .config[SemanticsActions.SetProgress].action!!.invoke(v)
        Screen.idle()
    }

    /** A microphone that gives silence in real time, so a transmission runs as on a phone. */
    fun mic() = ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
        override fun readInShortArray(a: ShortArray, off: Int, len: Int, blocking: Boolean): Int {
            // Sleeping len/8 ms makes each read last as long as len samples at 8000 per second, so
            // 160 samples take 20 ms. The whole len is reported as read.
            Thread.sleep(len / 8L); return len
        }
    })
}

class SettingsControlsTest : SettingsApp() {
    @Test
    fun eachToggleSliderAndChoiceChangesItsSetting() {
        account("2141")
        val s = Store(ctx)
        // The AGC gain is preset so that switching automatic gain off later can be checked against
        // the manual gain taken from it.
        s.micAutoGain = 1.47f
        val a = Screen.launch().get()
        // HEARD shows only in the terminal layout, where this test starts.
        Screen.waitFor(a, "terminal layout") { "HEARD" in it }
        // All six folds are opened so every control used below is reachable.
        settings(a, "SCREEN", "AUDIO", "TOT", "PTT", "KEYS", "OTHER")
        val toggles = mapOf<String, () -> Boolean>(
            "Start with the device" to { s.autostart }, "Priority" to { s.p.getBoolean("adn_pri", false) },
            "On-screen PTT" to { s.pttOnScreen }, "Spoken announcements" to { s.voice },
            "PTT beeps" to { s.pttBeeps }, "Latching PTT" to { AppState.pttLatch },
            "Bluetooth PTT" to { s.p.getBoolean("bt_ptt_enabled", false) }, "Bluetooth microphone" to { s.p.getBoolean("bt_mic", true) },
            "Volume keys change TG" to { s.volumeChangesTg }, "LED" to { s.led }, "Accept private calls" to { s.privAccept })
        for ((title, value) in toggles) {
            val was = value()
            tap(a, title)
            // Each toggle must flip both its stored value and the switch shown on screen.
            assertEquals(title, listOf(!was, !was), listOf(value(), on(a, title)))
        }
        assertEquals(ctx.getString(R.string.pri_no_home), ShadowToast.getTextOfLatestToast())

        // The two 0 to 100 sliders set receive and voice volume. Voice volume is also mirrored
        // into AppState as a fraction, so 40 becomes 0.4.
        slide(a, 100f, 50f); slide(a, 100f, 40f, 1)
        tap(a, "Automatic mic gain")
        // With automatic gain off, the manual gain is taken from the AGC's 1.47, and the expected
        // value is 140.
        assertEquals("manual gain from the AGC's", 140, s.micGain)
        // The 0 to 300 slider is the mic gain and the 0 to 180 slider is the TOT in seconds, so 90
        // s is shown as 1:30 min.
        slide(a, 300f, 200f)
        slide(a, 180f, 90f)
        tap(a, "20 s")
        assertEquals(listOf(50, 40, 0.4f, false, 200, 90, 20),
            listOf(s.rxVolume, s.voiceVolume, AppState.voiceVolume, s.micAuto, s.micGain, s.totSec, s.totWarn))
        Screen.waitFor(a, "values shown") { "50 %" in it && "200 %" in it && "1:30 min" in it }

        tap(a, "Floating PTT")
        // Without overlay permission, turning on Floating PTT shows float_perm and opens the
        // overlay permission screen, while the setting is still stored as on.
        assertEquals(ctx.getString(R.string.float_perm), ShadowToast.getTextOfLatestToast())
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(a).nextStartedActivity.action)
        assertTrue(s.floatPtt)

        tap(a, "PoC")
        assertEquals("poc", s.uiMode)
        tap(a, "Back")
        // Previous TG shows only in the PoC layout and HEARD only in the terminal one, so each
        // wait checks for both.
        Screen.waitFor(a, "POC layout") { "Previous TG" in it && "HEARD" !in it }
        settings(a, "SCREEN")
        tap(a, "Terminal")
        tap(a, "Back")
        Screen.waitFor(a, "terminal layout") { "HEARD" in it && "Previous TG" !in it }
    }
}

class LanguageTest : SettingsApp() {
    @Test
    fun languageSwitchesTheScreenToSpanishAndBack() {
        account("2141")
        // The controller is kept because c.get() gives the current activity after a recreation.
        val c = Screen.launch()
        val first = c.get()
        settings(first, "LANGUAGE")
        tap(first, "Español") // the app recreates itself: c.get() is the new activity
        assertTrue(first.isDestroyed)
        Screen.waitFor(c.get(), "Spanish") { "Ajustes" in it && "Settings" !in it }
        // The folds keep their open state across the recreation: the language fold is still open.
        tap(c.get(), "Ajustes")
        // Choosing the system language clears the stored code to an empty string and brings
        // English back.
        tap(c.get(), "Idioma del sistema")
        Screen.waitFor(c.get(), "English") { "Settings" in it && "Ajustes" !in it }
        assertEquals("", Lang.code(ctx))
    }
}

class EssidTest : SettingsApp() {
    @Test
    fun essidChangeReconnectsWithTheNewPeerId() {
        val a = connected("3341")
        // The master sees DMR id times 100 plus the ESSID, so 2141234 with ESSID 1 is 214123401.
        Screen.waitFor(a, "connected as -01") { master.peerIds == setOf(214123401) }
        settings(a, "ACCOUNT")
        // Pressing + raises the ESSID to 2. The new value is saved, shown as 2141234-02, and the
        // connection is re-established with peer ID 214123402.
        tap(a, "+")
        Screen.waitFor(a, "shown") { "2141234-02" in it }
        assertEquals(2, Store(ctx).essid)
        Screen.waitFor(a, "reconnected as -02") { master.peerIds == setOf(214123402) && Radio.snapshot(Store(ctx)).connected }
    }
}

class MastersAccountTest : SettingsApp() {
    @Test
    fun refreshListsNewMastersAnotherIsPickedAndChangeAccountGoesToSetup() {
        account("2141")
        val a = Screen.launch().get()
        settings(a, "ACCOUNT", "MASTER")
        Directory.servers.add(Directory.Server(2681, "master-es.example", "Portugal", 62031, 54005))
        tap(a, "Refresh list")
        Screen.waitFor(a, "refreshed") { "ADN Portugal" in it }
        tap(a, "ADN Portugal")
        // Picking it stores its id and name and announces the switch with a toast.
        assertEquals("2681" to "ADN Portugal", Store(ctx).let { it.masterId to it.masterName })
        assertEquals(ctx.getString(R.string.master_switched, "ADN Portugal"), ShadowToast.getTextOfLatestToast())
        Screen.waitFor(a, "current") { "ADN Portugal 2681 · master-es.example current" in it && "ADN Portugal (terminal)" in it }
        tap(a, "Change account")
        // Change account leads to the setup screen, recognised by its Callsign field.
        Screen.waitFor(a, "setup") { "field \"Callsign\"" in it }
    }
}

class AccessibilityTest : SettingsApp() {
    @Test
    fun accessibilityButtonAsksConsentThenOpensTheSystemSettings() {
        account("2141")
        val a = Screen.launch().get()
        settings(a, "PTT")
        tap(a, "Hardware PTT key")
        tap(a, "Open accessibility settings")
        // Opening accessibility settings first shows a consent dialog. Accepting it records
        // accAsked and then starts the system accessibility screen.
        val d = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(ctx.getString(R.string.acc_consent_title), shadowOf(d).title)
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); Screen.idle()
        assertTrue(Store(ctx).accAsked)
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(a).nextStartedActivity.action)
    }
}
