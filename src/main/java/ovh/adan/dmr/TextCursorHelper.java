package ovh.adan.dmr;

import android.app.Notification;
import android.text.TextPaint;

/**
 * Direct calls to {@link TextPaint} text-run cursor lookups and the typed foreground-service start.
 */
public abstract class TextCursorHelper {

    /**
     * Cursor position before the given offset.
     *
     * @param contextEnd end of the context range
     * @param offset     cursor offset
     * @param p          measuring text paint
     * @param text       text sequence
     * @return previous text-run cursor
     */
    public static int previousTextRunCursor(int contextEnd, int offset, TextPaint p, CharSequence text) {
        // The context always starts at 0 and runs left to right. The offset must lie within 0 to
        // contextEnd.
        return p.getTextRunCursor(text, 0, contextEnd, false, offset, TextPaint.CURSOR_BEFORE);
    }

    /**
     * Start the DMR service in the foreground with notification id 1.
     *
     * @param service      DMR background service
     * @param n            foreground notification
     * @param flags        foreground service type
     */
    public static void startForegroundCompat(DmrService service, Notification n, int flags) {
        // The id must be non-zero. Reusing 1 replaces the notification posted by an earlier call.
        service.startForeground(1, n, flags);
    }

    /**
     * Cursor position after the given offset.
     *
     * @param contextEnd end of the context range
     * @param offset     cursor offset
     * @param p          measuring text paint
     * @param text       text sequence
     * @return next text-run cursor
     */
    public static int nextTextRunCursor(int contextEnd, int offset, TextPaint p, CharSequence text) {
        // Same lookup as previousTextRunCursor, but it moves the cursor forward.
        return p.getTextRunCursor(text, 0, contextEnd, false, offset, TextPaint.CURSOR_AFTER);
    }
}
