/*
 * Shows a draggable overlay window with a bubble that either moves the window or, when held, keys
 * the radio. On touch down, onIconTouch records the origin through onRootTouch and schedules the
 * delayed trigger. A move past the touch slop before keying cancels the trigger and drags instead.
 * onHeld sets both keyed flags and calls Radio.pttDown, and release, cancel or hide undo that with
 * Radio.pttUp. The companion counts started activities so that appVisible is true while any one is
 * started, then asks the running service to resync the overlay.
 */
package ovh.adan.dmr

import android.content.Context
import android.graphics.PixelFormat
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.FrameLayout
import systems.elrinor.poc.Radio
import systems.elrinor.poc.Store
import kotlin.math.abs

/**
 * Floating PTT button over other apps (SYSTEM_ALERT_WINDOW) while the app is in the background: holding the
 * bubble keys the radio, dragging it moves it. The companion also tracks whether the app is visible.
 */
class FloatingPtt(private val svc: DmrService) {
    private val wm = svc.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val main = Handler(Looper.getMainLooper())
    /**
     * Posted on touch down and removed on drag, release and hide, so it fires only while a touch
     * is still held.
     */
    private val trigger = ReleaseTask(1, this)
    private val slop = ViewConfiguration.get(svc).scaledTouchSlop
    /**
     * 64 dp in pixels, for example 128 px at density 2.0.
     */
    private val size = (64 * svc.resources.displayMetrics.density).toInt()
    val bubble = Bubble(svc).apply { idleAlpha = Store(svc).floatAlpha / 100f }
    val root = FrameLayout(svc).apply { addView(bubble, FrameLayout.LayoutParams(size, size, Gravity.CENTER)) }
    private val lp = WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT).apply {
        // The window starts at the left edge, three bubble heights down (384 px at density 2.0).
        gravity = Gravity.TOP or Gravity.START; x = 0; y = size * 3
    }
    private var keyed = false
    private var dragging = false
    /**
     * The touch origin in screen coordinates and the window position at down, so each move is
     * applied as an offset from the start.
     */
    private var downX = 0f; private var downY = 0f; private var startX = 0; private var startY = 0

    init {
        bubble.setOnTouchListener(FloatingPttTouchListener(this, 0))
        root.setOnTouchListener(FloatingPttTouchListener(this, 1))
    }

    fun show() { wm.addView(root, lp); bubble.reveal() }

    fun hide() {
        main.removeCallbacks(trigger)
        // Unkeys before removing the window so PTT is not left down with no bubble to release it.
        if (keyed) { keyed = false; Radio.pttUp(svc) }
        // removeView throws if the root is not attached, for example when hide runs before show.
        runCatching { wm.removeView(root) }
    }

    companion object {
        /** A touch held this long keys the radio; a drag that starts earlier only moves the bubble. */
        const val HOLD_MS = 150L
        private var started = 0

        /** True while one of the app's activities is started. */
        @Volatile var appVisible = false
            private set

        fun canDraw(ctx: Context): Boolean = Settings.canDrawOverlays(ctx)

        /** From the activities' onStart (true) and onStop (false). */
        fun started(visible: Boolean) {
            // Clamped at zero so an unmatched stop cannot drive the count negative.
            started = maxOf(0, started + if (visible) 1 else -1)
            appVisible = started > 0
            DmrService.instance?.syncFloating()
        }

        @JvmStatic fun onIconTouch(f: FloatingPtt, v: View, e: MotionEvent): Boolean {
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    f.dragging = false
                    onRootTouch(f, v, e)
                    f.main.postDelayed(f.trigger, HOLD_MS)
                }
                // Once keyed, moves are ignored, so holding PTT never drags the bubble; once
                // dragging, every later move keeps dragging even inside the slop.
                MotionEvent.ACTION_MOVE -> if (!f.keyed &&
                    (f.dragging || abs(e.rawX - f.downX) > f.slop || abs(e.rawY - f.downY) > f.slop)) {
                    f.main.removeCallbacks(f.trigger)
                    f.dragging = true
                    onRootTouch(f, v, e)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    f.main.removeCallbacks(f.trigger)
                    // A short tap only cancels the pending trigger, because keyed stays false
                    // unless onHeld ran.
                    if (f.keyed) {
                        f.keyed = false
                        f.bubble.keyed = false
                        f.bubble.press(false)
                        Radio.pttUp(f.svc)
                    }
                }
            }
            return true
        }

        /** Drags the window. */
        @JvmStatic fun onRootTouch(f: FloatingPtt, v: View, e: MotionEvent): Boolean {
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> { f.downX = e.rawX; f.downY = e.rawY; f.startX = f.lp.x; f.startY = f.lp.y }
                MotionEvent.ACTION_MOVE -> {
                    // For example, down at rawX 500 with lp.x 0 and then a move to 540 gives x =
                    // 40.
                    f.lp.x = f.startX + (e.rawX - f.downX).toInt()
                    f.lp.y = f.startY + (e.rawY - f.downY).toInt()
                    runCatching { f.wm.updateViewLayout(f.root, f.lp) }
                }
            }
            return true
        }

        /** The bubble was held long enough: PTT down. */
        @JvmStatic fun onHeld(f: FloatingPtt) {
            f.keyed = true
            f.bubble.keyed = true
            f.bubble.press(true)
            Radio.pttDown(f.svc)
        }
    }
}
