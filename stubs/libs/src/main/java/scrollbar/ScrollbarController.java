// Stand-in for an internal of AndroidX widget internals, under the name scrollbar.ScrollbarController the code uses.
package scrollbar;

import android.animation.ValueAnimator;
import android.view.View;

public class ScrollbarController {
    public int animationState;
    public ValueAnimator animator;
    public View recyclerView;

    public void setState(int state) {
    }
}
