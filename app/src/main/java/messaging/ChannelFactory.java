package messaging;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The "notify" notification channel that MyFirebaseMessagingService posts its notifications to
 * (API 26 and later). prepare builds it once; create hands it to NotificationManager.
 */
public final class ChannelFactory {
    private static NotificationChannel channel;

    public static void prepare() {
        if (channel == null) {
            channel = new NotificationChannel("notify", "Notifications", NotificationManager.IMPORTANCE_DEFAULT);
        }
    }

    public static NotificationChannel create() {
        prepare();
        return channel;
    }
}
