/*
 * Turns a headset's media-button broadcasts into radio PTT presses and releases. onIntent keeps
 * only the first event of the listed keys and posts a BtPttAction to the main thread, carrying 0
 * for ACTION_DOWN and 1 for any other action. The volatile down flag makes pressPtt and releasePtt
 * act only on a change, so a repeated press or release never reaches Radio twice.
 */
package ovh.adan.dmr

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import systems.elrinor.poc.Radio

/** Bluetooth PTT button: a headset's button (a media-button key event) keys the radio while it is held. */
class BtPtt(private val svc: DmrService) {
    private val main = Handler(Looper.getMainLooper())
    @Volatile private var down = false

    fun onIntent(intent: Intent) {
        @Suppress("DEPRECATION")
        val k = intent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT) ?: return
        // A held key repeats its down event; only the first one (repeatCount 0) is used.
        if (k.keyCode !in KEYS || k.repeatCount > 0) return
        main.post(BtPttAction(this, if (k.action == KeyEvent.ACTION_DOWN) 0 else 1))
    }

    companion object {
        val ACTIONS = listOf(Intent.ACTION_MEDIA_BUTTON)
        private val KEYS = setOf(KeyEvent.KEYCODE_HEADSETHOOK, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE,
            KeyEvent.KEYCODE_MEDIA_PLAY, KeyEvent.KEYCODE_MEDIA_PAUSE)

        @JvmStatic fun pressPtt(b: BtPtt) {
            if (b.down) return
            b.down = true
            Radio.pttDown(b.svc)
        }

        @JvmStatic fun releasePtt(b: BtPtt) {
            if (!b.down) return
            b.down = false
            Radio.pttUp(b.svc)
        }
    }
}
