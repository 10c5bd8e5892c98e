// Stand-in for an internal of AndroidX widget internals, under the name app.drawer.DrawerDragCallback the code uses.
package app.drawer;

import android.view.View;
import drawer.DrawerLayout;

public class DrawerDragCallback {
    public Dragger dragger;
    public DrawerLayout drawerLayout;
    public int gravity;

    public static class Dragger {
        public int edgeSize;

        public boolean slideViewTo(View child, int left, int top) {
            return false;
        }
    }
}
