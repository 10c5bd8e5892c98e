// Stand-in for AndroidX CoordinatorLayout as its window-insets listener sees it: q = last insets, r = draw-status-bar flag (private in the real class).
package coordinator;

import android.content.Context;
import android.view.ViewGroup;

import view.WindowInsetsCompat;

public class CoordinatorLayout extends ViewGroup {
    public WindowInsetsCompat q;
    public boolean r;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
