/*
 * Turns each incoming push message into a system notification. The string form of the message's
 * data map is parsed as JSON, and a nested "data" object supplies a title, body and image URL. The
 * image is downloaded over HTTP and stored in largeIcon, which the big-picture style and the
 * builder then read. Tapping the notification opens NotificationActivity. A parse failure drops
 * the message silently, while a failed download only leaves the picture null.
 */
package com.valvaza.fcm;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

import messaging.ChannelFactory;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;

import com.valvaza.activity.NotificationActivity;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Overwritten on every message with the downloaded image, or set to null when the download
     * fails.
     */
    public Bitmap largeIcon;

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        // Reads the notification part of the incoming bundle once and caches it on the message
        message.getNotification();
        try {
            String data = message.getData().toString();
            JSONObject json = new JSONObject(data).getJSONObject("data");
            String title = json.getString("title");
            String body = json.getString("message");
            // getString throws when a key is absent, so a message without an image key is dropped
            // rather than shown without a picture.
            String image = json.getString("image");

            Bitmap bitmap;
            HttpURLConnection connection = null;
            try {
                // A malformed URL or a connection error lands in the catch and yields a null
                // bitmap instead of aborting the notification.
                connection = (HttpURLConnection) new URL(image).openConnection();
                connection.setDoInput(true);
                connection.connect();
                try (InputStream in = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            } catch (Exception e) {
                e.printStackTrace();
                bitmap = null;
            } finally {
                // The connection stays null if openConnection itself threw, hence the check.
                if (connection != null) {
                    connection.disconnect();
                }
            }

            largeIcon = bitmap;
            BitmapFactory.decodeResource(getResources(), 2131231383);
            Intent intent = new Intent(this, NotificationActivity.class);
            intent.setFlags(603979776);
            // Every notification uses request code 0 and an equal intent, so they all resolve to
            // one shared PendingIntent.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            Uri sound = RingtoneManager.getDefaultUri(2);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "notify");
            builder.setContentTitle(title);
            builder.setContentText(body);
            builder.setSmallIcon(2131689472);
            builder.setSound(sound);
            builder.setDefaults(7);

            NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
            style.bigPicture(largeIcon);
            style.bigLargeIcon(largeIcon);
            builder.setStyle(style);
            builder.setLargeIcon(largeIcon);
            builder.setContentIntent(pendingIntent);

            NotificationManager manager = (NotificationManager) getSystemService("notification");
            // Ids come from the millisecond clock cast to int, so messages arriving in different
            // milliseconds post separate notifications instead of replacing one another.
            int notificationId = (int) System.currentTimeMillis();
            // Channel setup runs only on API 26 and later, where createNotificationChannel exists,
            // and prepare is called before create.
            if (Build.VERSION.SDK_INT >= 26) {
                ChannelFactory.prepare();
                manager.createNotificationChannel(ChannelFactory.create());
            }
            manager.notify(notificationId, builder.build());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
