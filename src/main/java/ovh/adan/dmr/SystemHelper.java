package ovh.adan.dmr;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Paint;

/**
 * Direct calls to permission checks, the notification manager lookup and glyph checks.
 */
public abstract class SystemHelper {

    /**
     * Check whether the app has {@code ACCESS_FINE_LOCATION}.
     *
     * @param context context whose {@code checkSelfPermission(String)} is invoked
     * @return the {@link android.content.pm.PackageManager} permission constant
     *         ({@code PERMISSION_GRANTED} = 0, {@code PERMISSION_DENIED} = -1)
     */
    public static int checkFinePermission(Context context) {
        // Compare the result with PERMISSION_GRANTED; any other value means the permission is not
        // held.
        return context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION");
    }

    /**
     * Get the notification manager.
     *
     * @param service DMR background service
     * @return {@link NotificationManager} instance
     */
    public static NotificationManager getNotificationManager(DmrService service) {
        // getSystemService may return null.
        return service.getSystemService(NotificationManager.class);
    }

    /**
     * Check whether the paint's font provides the parrot emoji glyph.
     *
     * @param paint measuring paint
     * @return {@code true} when the font has a glyph for {@code "🦜"}
     */
    public static boolean hasEmojiGlyph(Paint paint) {
        // True only when the font draws the whole string as a single glyph.
        return paint.hasGlyph("🦜");
    }

    /**
     * Check whether the app has {@code ACCESS_COARSE_LOCATION}.
     *
     * @param context context whose {@code checkSelfPermission(String)} is invoked
     * @return the {@link android.content.pm.PackageManager} permission constant
     */
    public static int checkCoarsePermission(Context context) {
        // If only this permission is granted, location fixes are approximate.
        return context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION");
    }
}
