package F0;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The channel of the local login-code notification (API 26 and later): id "10001", the one the
 * notification builder names, with lights and vibration on.
 */
public final class a_2 {
    public static NotificationChannel a() {
        return new NotificationChannel("10001", "HarborApp", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void o(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void B(NotificationChannel channel) {
        channel.enableVibration(true);
    }
}
