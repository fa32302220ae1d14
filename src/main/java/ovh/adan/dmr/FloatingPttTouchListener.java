package ovh.adan.dmr;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener for the floating PTT views.
 *
 * <p>{@code mode} selects the static {@link FloatingPtt} handler: 0 forwards to
 * {@code onIconTouch}, any other value to {@code onRootTouch}.</p>
 */
public final class FloatingPttTouchListener implements View.OnTouchListener {

    /** Mode selector for the touch handler. */
    public final int mode;

    /** Floating PTT instance passed to the handler. */
    public final FloatingPtt floating;

    /**
     * @param floating floating PTT instance passed to the handler
     * @param mode     0 for {@code onIconTouch}, else {@code onRootTouch}
     */
    public FloatingPttTouchListener(FloatingPtt floating, int mode) {
        this.mode     = mode;
        this.floating = floating;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The returned boolean tells the view whether the event was consumed; false stops the rest
        // of that gesture from arriving.
        if (mode == 0) {
            return FloatingPtt.onIconTouch(floating, view, event);
        }
        return FloatingPtt.onRootTouch(floating, view, event);
    }
}
