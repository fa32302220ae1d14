/*
 * Checks that the PoC layout announces events through text-to-speech. After the engine reports
 * ready, connecting, stepping to 2141 and starting a private call each add one phrase. The test
 * compares the shadow engine's spoken list against all three phrases in this exact order.
 */
package systems.elrinor.poc

import android.speech.tts.TextToSpeech
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import standin.Users

class VoiceJobsTest : App() {
    @Test
    fun pocSpeaksConnectingTgChangeAndPrivateCall() {
        account("2141")
        Store(ctx).uiMode = "poc"
        val a = Screen.launch().get()
        // The system's engine reports ready.
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // The test itself calls the init listener with SUCCESS, which reports the engine as ready
        // before power-up.
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        power(a)
        Screen.waitFor(a, "connected") { "Listening" in it }
        Screen.press(a, "Next TG")
        Screen.waitFor(a, "stepped") { "2141\nSpain ADN" in it }
        val u = Users.all[2]
        Screen.press(a, "Spain ADN"); Screen.idle(1000)
        Screen.click(a, "Private"); Screen.idle()
        // Typing the callsign of the third test user and pressing Go starts a private call to that
        // user; "PC 30 s" on screen shows the call is running.
        Screen.type(a, "", u.callsign); Screen.idle(); Screen.click(a, "Go")
        Screen.waitFor(a, "private call") { "PC 30 s" in it }
        assertEquals(listOf("Connected", "Talkgroup 2141, Spain ADN", "Private call to ${u.callsign}"), tts.spokenTextList)
    }
}
