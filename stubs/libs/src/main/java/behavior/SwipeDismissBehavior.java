// Stand-in for Material's SwipeDismissBehavior as its dismiss command sees it: e = canSwipeDismissView, g = swipe direction, d = listener (private in the real class).
package behavior;

import android.view.View;

import widget.DialogListener;

public class SwipeDismissBehavior<V extends View> {
    public DialogListener d;
    public int g;

    public boolean e(View view) {
        return false;
    }
}
