package ovh.adan.dmr;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;

import systems.elrinor.poc.MainActivity;

/**
 * Direct calls to notification, channel, font-variation, foreground-service and receiver APIs.
 */
public abstract class NotificationHelper {

    /**
     * Create a notification builder on the {@code dmr_fg} channel.
     *
     * @param service DMR background service
     */
    public static Notification.Builder createBuilder(DmrService service) {
        // The "dmr_fg" id must match the channel built in createDmrChannel, or the notification
        // has no channel to post to.
        return new Notification.Builder(service, "dmr_fg");
    }

    /**
     * Look up the existing DMR notification channel.
     *
     * @param notificationManager notification manager
     * @return existing DMR channel, or {@code null}
     */
    public static NotificationChannel getDmrChannel(NotificationManager notificationManager) {
        // Returns null until the channel has been registered with the notification manager.
        return notificationManager.getNotificationChannel("dmr_fg");
    }

    /**
     * Create the notification channel.
     *
     * @param title channel title
     * @return notification channel instance
     */
    public static NotificationChannel createDmrChannel(String title) {
        return new NotificationChannel("dmr_fg", title, NotificationManager.IMPORTANCE_DEFAULT);
    }

    /**
     * Disable channel sound.
     *
     * @param notificationChannel DMR notification channel to mutate
     */
    public static void disableChannelSound(NotificationChannel notificationChannel) {
        // Sound, vibration and badge settings must be set before the channel is registered; once
        // it exists, the app can no longer change them.
        notificationChannel.setSound(null, null);
    }

    /**
     * Disable channel vibration.
     *
     * @param notificationChannel DMR notification channel to mutate
     */
    public static void disableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(false);
    }

    /**
     * Hide the channel badge.
     *
     * @param notificationChannel DMR notification channel to mutate
     */
    public static void hideBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }

    /**
     * Clear the font-variation settings of a paint.
     *
     * @param paint paint to mutate
     */
    public static void clearFontVariation(Paint paint) {
        // Passing null removes any variation set earlier by setFontVariation.
        paint.setFontVariationSettings(null);
    }

    /**
     * Set the font-variation settings of a paint.
     *
     * @param paint paint to mutate
     * @param fontVariationSettings font variation settings string
     */
    public static void setFontVariation(Paint paint, String fontVariationSettings) {
        // The boolean result of setFontVariationSettings is ignored, so a rejected string goes
        // unnoticed.
        paint.setFontVariationSettings(fontVariationSettings);
    }

    /**
     * Start a service in the foreground.
     *
     * @param context context used to start the service
     * @param intent  service intent
     */
    public static void startForegroundService(Context context, Intent intent) {
        // The started service must call startForeground soon after it starts, as
        // startForegroundCompat does.
        context.startForegroundService(intent);
    }

    /**
     * Register a receiver that is not exported.
     *
     * @param service DMR background service
     * @param r       receiver to register
     * @param f       intent filter
     */
    public static void registerReceiver(DmrService service, BroadcastReceiver r, IntentFilter f) {
        // Not exported, so only this app and the system can deliver broadcasts that match the
        // filter.
        service.registerReceiver(r, f, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Register the BT PTT receiver as exported.
     *
     * @param service DMR background service
     * @param r       BT PTT receiver
     * @param f       intent filter
     */
    public static void registerBtPttReceiver(DmrService service, BroadcastReceiver r, IntentFilter f) {
        // Exported, so broadcasts from other apps that match the filter reach this receiver.
        service.registerReceiver(r, f, Context.RECEIVER_EXPORTED);
    }

    /**
     * Register the notice receiver of the main activity as exported.
     *
     * @param activity main activity
     * @param r        notice receiver
     * @param f        intent filter
     */
    public static void registerNoticeReceiver(MainActivity activity, BroadcastReceiver r, IntentFilter f) {
        // Exported, so other apps can deliver matching broadcasts to the activity.
        activity.registerReceiver(r, f, Context.RECEIVER_EXPORTED);
    }

    /** Does nothing. */
    public static void doNothing() {
    }
}
