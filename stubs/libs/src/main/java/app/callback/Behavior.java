// Stand-in for AndroidX CoordinatorLayout.Behavior as seen by CoordinatorLayout's insets listener (internal use).
package app.callback;

import android.view.View;

import view.WindowInsetsCompat;

public class Behavior {
    public WindowInsetsCompat onApplyWindowInsets(View coordinatorLayout, View child, WindowInsetsCompat insets) {
        return insets;
    }
}
