package com.valvaza.fcm;

import payload.NotificationPayload;

import compat.NotificationBuilder;
import compat.PictureStyle;

import messaging.ChannelFactory;
import messaging.PushMessage;
import messaging.PushNotification;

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

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns each push message into a posted notification, using the title, message and image fields of
 * the nested "data" JSON object.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public Bitmap largeIcon;

    @Override
    public final void d(PushMessage message) {
        // Reads the notification part of the incoming bundle once and caches it on the message
        if (message.notification == null) {
            // Runs only when no notification has been cached on the message yet, so the bundle is
            // read at most once per message.
            Bundle bundle = message.bundle;
            if (NotificationPayload.hasNotification(bundle)) {
                NotificationPayload payload = new NotificationPayload(bundle);
                PushNotification notification = new PushNotification();
                payload.getString("gcm.n.title");
                payload.getLocalizationKey("gcm.n.title");
                Object[] titleArgs = payload.getLocalizationArgs("gcm.n.title");
                if (titleArgs != null) {
                    String[] args = new String[titleArgs.length];
                    for (int i = 0; i < titleArgs.length; i++) {
                        args[i] = String.valueOf(titleArgs[i]);
                    }
                }
                payload.getString("gcm.n.body");
                payload.getLocalizationKey("gcm.n.body");
                Object[] bodyArgs = payload.getLocalizationArgs("gcm.n.body");
                if (bodyArgs != null) {
                    String[] args = new String[bodyArgs.length];
                    for (int i = 0; i < bodyArgs.length; i++) {
                        args[i] = String.valueOf(bodyArgs[i]);
                    }
                }
                payload.getString("gcm.n.icon");
                // A non-empty "gcm.n.sound2" takes precedence; "gcm.n.sound" is read only as the
                // fallback.
                if (TextUtils.isEmpty(payload.getString("gcm.n.sound2"))) {
                    payload.getString("gcm.n.sound");
                }
                payload.getString("gcm.n.tag");
                payload.getString("gcm.n.color");
                payload.getString("gcm.n.click_action");
                payload.getString("gcm.n.android_channel_id");
                String link = payload.getString("gcm.n.link_android");
                // The Android-specific link wins, and the generic link is used only when it is
                // empty or absent.
                if (TextUtils.isEmpty(link)) {
                    link = payload.getString("gcm.n.link");
                }
                if (!TextUtils.isEmpty(link)) {
                    Uri.parse(link);
                }
                payload.getString("gcm.n.image");
                payload.getString("gcm.n.ticker");
                payload.getInteger("gcm.n.notification_priority");
                payload.getInteger("gcm.n.visibility");
                payload.getInteger("gcm.n.notification_count");
                payload.getBoolean("gcm.n.sticky");
                payload.getBoolean("gcm.n.local_only");
                payload.getBoolean("gcm.n.default_sound");
                payload.getBoolean("gcm.n.default_vibrate_timings");
                payload.getBoolean("gcm.n.default_light_settings");
                payload.parseTimings();
                payload.parseLightSettings();
                payload.parseEventTime();
                message.notification = notification;
            }
        }
        try {
            String data = message.getData().toString();
            // A missing "data" object or a missing title, message or image key throws
            // JSONException, so nothing is posted for that message.
            JSONObject json = new JSONObject(data).getJSONObject("data");
            String title = json.getString("title");
            String body = json.getString("message");
            String image = json.getString("image");

            Bitmap bitmap;
            // Any failure to fetch or decode the image leaves the bitmap null, and the
            // notification is still posted without a picture.
            try {
                URLConnection connection = (HttpURLConnection) new URL(image).openConnection();
                connection.setDoInput(true);
                connection.connect();
                bitmap = BitmapFactory.decodeStream(connection.getInputStream());
            } catch (Exception e) {
                e.printStackTrace();
                bitmap = null;
            }

            // Each message overwrites this field, including with null, so no image carries over
            // from an earlier message.
            largeIcon = bitmap;
            BitmapFactory.decodeResource(getResources(), 2131231383);
            Intent intent = new Intent(this, NotificationActivity.class);
            intent.setFlags(603979776);
            // Request code 0 with the same intent means every notification shares one
            // PendingIntent.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            Uri sound = RingtoneManager.getDefaultUri(2);
            NotificationBuilder builder = new NotificationBuilder(this, "notify");
            builder.title = NotificationBuilder.limitLength(title);
            builder.text = NotificationBuilder.limitLength(body);
            builder.notification.icon = 2131689472;
            builder.setSound(sound);
            Notification notification = builder.notification;
            notification.defaults = 7;
            notification.flags |= 1;

            PictureStyle style = new PictureStyle();
            IconCompat picture;
            // With no bitmap, both style icons stay null instead of wrapping an empty IconCompat.
            if (largeIcon == null) {
                picture = null;
            } else {
                picture = new IconCompat(1);
                picture.b = largeIcon;
            }
            style.picture = picture;
            Bitmap icon = largeIcon;
            IconCompat bigIcon = null;
            if (icon != null) {
                bigIcon = new IconCompat(1);
                bigIcon.b = icon;
            }
            style.bigLargeIcon = bigIcon;
            style.bigLargeIconSet = true;
            builder.setStyle(style);
            builder.setLargeIcon(largeIcon);
            builder.contentIntent = pendingIntent;

            NotificationManager manager = (NotificationManager) getSystemService("notification");
            // Keeps the low 32 bits of the time so each message gets its own id. Two messages in
            // the same millisecond share an id, and the later one replaces the earlier.
            int notificationId = (int) System.currentTimeMillis();
            // Notification channels exist only from API 26, and the channel has to be created
            // before notify.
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
