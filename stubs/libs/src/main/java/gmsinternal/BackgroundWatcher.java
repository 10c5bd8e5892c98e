// Stand-in for Play services' BackgroundDetector (internal): tells listeners when the app goes to the background.
package gmsinternal;

import android.app.Application;

import java.util.ArrayList;

import token.BackgroundStateListener;

public class BackgroundWatcher {
    public static final BackgroundWatcher instance = new BackgroundWatcher();

    public final ArrayList<BackgroundStateListener> listeners = new ArrayList<>();

    public static void initialize(Application application) {
    }

    public void addListener(BackgroundStateListener listener) {
        listeners.add(listener);
    }
}
