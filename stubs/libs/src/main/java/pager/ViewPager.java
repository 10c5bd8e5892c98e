// Stand-in for AndroidX ViewPager as its scroll-end runnable sees it: setScrollState and p = populate (not public in the real class).
package pager;

import android.content.Context;
import android.view.ViewGroup;

public class ViewPager extends ViewGroup {
    public ViewPager(Context context) {
        super(context);
    }

    public void setScrollState(int state) {
    }

    public void p() {
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
