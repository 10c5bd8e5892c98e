package com.valvaza;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.valvaza.activity.SplashScreen;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * The start command's host part (README): the backend's replacement runs, the launcher starts under
 * Robolectric, each screen it opens is followed, and the screen the user lands on is printed.
 */
public class Start extends ShopTest {

    @Test
    public void launch() {
        Activity screen = Robolectric.buildActivity(SplashScreen.class).setup().get();
        for (Intent next; (next = waitForNext(screen)) != null; ) {
            screen = start(activityClass(next), next);
        }
        System.out.println("Landed on " + screen.getClass().getSimpleName() + ":\n" + texts(screen.getWindow().getDecorView()));
    }

    private static Intent waitForNext(Activity screen) {
        // Ten steps of one second of the screen's clock, each with a fifth of a real second for Volley.
        for (int step = 0; step < 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> activityClass(Intent intent) {
        try {
            return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
