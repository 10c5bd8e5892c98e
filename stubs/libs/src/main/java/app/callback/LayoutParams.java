// Stand-in for AndroidX CoordinatorLayout.LayoutParams as seen by CoordinatorLayout's insets listener (a = the behavior).
package app.callback;

import android.view.ViewGroup;

public class LayoutParams extends ViewGroup.LayoutParams {
    public Behavior a;

    public LayoutParams(int width, int height) {
        super(width, height);
    }
}
