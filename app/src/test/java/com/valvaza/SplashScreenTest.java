/*
 * Robolectric test, run against the backend replacement that ShopTest starts, that follows the
 * splash screen to the dashboard. It checks that the dashboard shows the backend's category and
 * product texts, and that tapping a product opens product details with productId "1".
 */
package com.valvaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.valvaza.activity.DashboardActivity;
import com.valvaza.activity.SplashScreen;
import com.valvaza.activity.shoppingactivitites.ProductDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class SplashScreenTest extends ShopTest {

    @Test
    public void checksTheVersionThenOpensTheDashboardWithTheBackendsData() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        await(() -> {
            // Each wait step moves the main looper's clock on three seconds, so a delayed start
            // posted by the splash screen can run while Volley replies arrive between steps.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            return shadowOf(splash).peekNextStartedActivity() != null;
        });
        // getNextStartedActivity takes the intent peeked above, and the dashboard is started from
        // that same intent so it gets the same extras.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());

        DashboardActivity dashboard = start(DashboardActivity.class, next);
        // The dashboard's texts are read only after "Deal of the Day" appears, which shows the
        // backend reply has been drawn.
        await(() -> texts(dashboard.getWindow().getDecorView()).contains("Deal of the Day"));
        String shown = texts(dashboard.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Fashion") && shown.contains("Classic Cotton T-Shirt"));

        ((View) find(dashboard.getWindow().getDecorView(), "Classic Cotton T-Shirt").getParent()).performClick();
        Intent product = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("1", product.getStringExtra("productId"));
    }
}
