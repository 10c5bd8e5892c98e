/*
 * Runnable that leaves the splash screen for the dashboard; both modes do the same thing. Calling
 * finish after startActivity removes the splash screen from the back stack, so Back from the
 * dashboard does not return to it.
 */
package app.callback3;

import android.content.Intent;

import com.valvaza.activity.DashboardActivity;
import com.valvaza.activity.SplashScreen;

public final class SplashRunnable implements Runnable {
    public final int mode;
    public final SplashScreen screen;

    public SplashRunnable(SplashScreen screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                SplashScreen splashScreen = screen;
                Intent intent = new Intent(splashScreen, DashboardActivity.class);
                splashScreen.startActivity(intent);
                splashScreen.finish();
                break;
            }
            default: {
                SplashScreen splashScreen = screen;
                Intent intent = new Intent(splashScreen, DashboardActivity.class);
                splashScreen.startActivity(intent);
                splashScreen.finish();
                break;
            }
        }
    }
}
