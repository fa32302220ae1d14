package ovh.adan.dmr

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.FrameLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import standin.HbpMaster
import standin.OdtpGateway
import systems.elrinor.poc.Masters
import systems.elrinor.poc.Radio
import systems.elrinor.poc.Store
import java.time.Duration

/** PTT from other apps' broadcasts, a Bluetooth headset button and the floating bubble keys the service's radio. */
@RunWith(RobolectricTestRunner::class)
class PttSourcesTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private val store = Store(ctx)
    private val gateway = OdtpGateway(54005, PASS)
    private val master = HbpMaster(62031, PASS, gateway)

    @After
    fun tearDown() {
        Radio.disconnect(ctx)
        master.close(); gateway.close()
        ShadowAudioRecord.clearSource()
    }

    /**
     * Runs the main-looper tasks that fall due within ms milliseconds, so posted work and delays
     * take effect.
     */
    private fun idle(ms: Long = 0) = ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS)

    /** PTT goes down with [down] and back up with [up]. */
    private fun keys(what: String, down: () -> Unit, up: () -> Unit) {
        down(); idle()
        until("$what down") { AppState.txActive }
        up(); idle()
        until("$what up") { !AppState.txActive }
    }

    @Test
    fun broadcastBluetoothAndFloatingPttKeyTheRadio() {
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(a: ShortArray, off: Int, len: Int, blocking: Boolean): Int {
                // Sleeping len/8 ms feeds samples at 8 per millisecond, 8000 a second, and leaves
                // the buffer unchanged.
                Thread.sleep(len / 8L); return len
            }
        })
        // AppState is global, so flags that a previous test may have left set are cleared first.
        AppState.txActive = false; AppState.connected = false; AppState.pttLatch = false
        store.saveAccount(Masters.load(ctx).first { it.id == "3341" }, "EA1ABC", 2141234, PASS)
        store.p.edit().putBoolean("bt_ptt_enabled", true).apply()
        store.floatPtt = true
        ShadowSettings.setCanDrawOverlays(true)
        Radio.connect(ctx)
        // The service that Radio.connect started is built from the intent it queued and is then
        // given a start command.
        val svc = Robolectric.buildService(DmrService::class.java, shadowOf(ctx).nextStartedService).create()
            .startCommand(0, 1).get()
        until("connected") { AppState.connected }
        // A hardware key's own broadcast is ignored for a second after the key press.
        idle(1500)

        keys("broadcast", { ctx.sendBroadcast(Intent(DmrService.PTT_DOWN)) }, { ctx.sendBroadcast(Intent(DmrService.PTT_UP)) })

        val button = { action: Int -> ctx.sendBroadcast(Intent(Intent.ACTION_MEDIA_BUTTON)
            .putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(action, KeyEvent.KEYCODE_HEADSETHOOK))) }
        keys("bluetooth", { button(KeyEvent.ACTION_DOWN); idle() }, { button(KeyEvent.ACTION_UP); idle() })
        val am = ctx.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Keying from the headset button routes audio over Bluetooth SCO.
        assertTrue("SCO", am.isBluetoothScoOn)
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, am.mode)

        // The app goes to the background: the bubble shows; a short tap doesn't key, a hold does.
        FloatingPtt.started(false)
        val wm = org.robolectric.shadow.api.Shadow.extract<ShadowWindowManagerImpl>(svc.getSystemService(Context.WINDOW_SERVICE))
        // The window manager holds exactly one view, the bubble's FrameLayout, and touches go to
        // its first child.
        val bubble = (wm.views.single() as FrameLayout).getChildAt(0)
        val touch = { action: Int -> bubble.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 10f, 10f, 0)) }
        touch(MotionEvent.ACTION_DOWN); idle(50); touch(MotionEvent.ACTION_UP); idle(FloatingPtt.HOLD_MS)
        assertFalse(AppState.txActive)
        // The hold is reached by idling the looper for HOLD_MS while the finger stays down.
        keys("bubble", { touch(MotionEvent.ACTION_DOWN); idle(FloatingPtt.HOLD_MS) }, { touch(MotionEvent.ACTION_UP) })
        FloatingPtt.started(true)
        // started(true) removes the bubble window.
        assertTrue(wm.views.isEmpty())
    }

    private companion object { const val PASS = "s3cret" }
}
