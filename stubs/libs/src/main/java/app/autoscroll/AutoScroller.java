// Stand-in for an internal of AndroidX widget internals, under the name app.autoscroll.AutoScroller the code uses.
package app.autoscroll;

import android.view.View;

public class AutoScroller {
    public boolean animating;
    public boolean needsCancel;
    public boolean needsReset;
    public ScrollRamp ramp;
    public View target;
    public ListTarget list;

    public boolean shouldAnimate() {
        return false;
    }

    public interface ListTarget {
        void scrollListBy(int delta);
    }
}
