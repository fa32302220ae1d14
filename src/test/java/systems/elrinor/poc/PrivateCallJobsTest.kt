/*
 * Starts private calls three ways: by typing an id, by typing a callsign, and by tapping a heard
 * caller and confirming. Each shows a PRIVATE banner with a 30 s countdown. Tapping the banner
 * ends the call and returns to talkgroup 214.
 */
package systems.elrinor.poc

import org.junit.Assert.assertEquals
import org.junit.Test
import ovh.adan.dmr.aliasCall
import standin.Users

class PrivateCallJobsTest : App() {
    @Test
    fun quickDialogByIdAndCallsignAskFromHeardCountdownAndEnd() {
        val a = connected("2141")
        Screen.click(a, "PC"); Screen.idle(1000)
        // The dialog's field has an empty label, so it is found by that label.
        Screen.type(a, "", "2145678"); Screen.idle(); Screen.click(a, "Go")
        Screen.waitFor(a, "private by ID") { "[PRIVATE · 30 s 2145678" in it }
        // Waiting until the banner reads 28 s shows that the countdown runs in real time.
        Screen.waitFor(a, "countdown") { "[PRIVATE · 28 s 2145678" in it }
        Screen.click(a, "PRIVATE")
        Screen.waitFor(a, "ended") { "[Talk in 214 Spain]" in it }

        val u = Users.all[2]
        Screen.click(a, "PC"); Screen.idle(1000)
        // A lower-case callsign is resolved to the owner's id, callsign and first name.
        Screen.type(a, "", u.callsign.lowercase()); Screen.idle(); Screen.click(a, "Go")
        Screen.waitFor(a, "private by callsign") { "[PRIVATE · 30 s ${u.id} ${u.callsign} · ${u.fname}" in it }
        Screen.click(a, "PRIVATE")
        Screen.waitFor(a, "ended") { "[Talk in 214 Spain]" in it }

        val t = talker()
        val c = Users.all[3]
        // The caller's call puts them on the heard list, where tapping the entry asks before
        // calling.
        aliasCall(c.id, 214, 214567801, 11).forEach { t.sendDmrd(it); Thread.sleep(60) }
        Screen.waitFor(a, "heard") { "🇪🇸 ${c.callsign} ${c.fname} ·" in it }
        Screen.click(a, "${c.callsign} ${c.fname}")
        Screen.waitFor(a, "asked") { "Call 🇪🇸 ${c.callsign} · ${c.fname} (${c.id}) privately?" in it }
        Screen.click(a, "OK")
        Screen.waitFor(a, "private from the heard list") { "[PRIVATE · 30 s ${c.id} ${c.callsign} · ${c.fname}" in it }
        // The radio snapshot carries the chosen id as privateId.
        assertEquals(c.id, Radio.snapshot(Store(ctx)).privateId)
    }
}
