// Stand-in for the Cashfree payment SDK's CFUPIUtil: finds the installed UPI apps and encodes their icons.
package com.cashfree.pg.core.api.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public final class CFUPIUtil {
    /** Told of the UPI apps found. */
    public interface UPIAppsCallback {
        void onUPIAppsFetched(ArrayList<CFUPIApp> apps);
    }

    private CFUPIUtil() {
    }

    /** The apps that answer a "upi://pay" link, each with its icon, handed to the callback. */
    public static void getInstalledUPIApps(Context context, UPIAppsCallback callback) {
        PackageManager manager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay"));
        List<ResolveInfo> found = manager.queryIntentActivities(intent, 0);
        ArrayList<CFUPIApp> apps = new ArrayList<>();
        for (ResolveInfo info : found) {
            String icon = "";
            try {
                icon = new String(encodeIcon(info.loadIcon(manager)));
            } catch (Exception ignored) {
                // an app whose icon cannot be drawn is listed without one
            }
            apps.add(new CFUPIApp(info.activityInfo.packageName, icon, String.valueOf(info.loadLabel(manager))));
        }
        callback.onUPIAppsFetched(apps);
    }

    /** The drawable as a PNG, Base64-encoded. */
    public static byte[] encodeIcon(Drawable drawable) {
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encode(out.toByteArray(), Base64.NO_WRAP);
    }
}
