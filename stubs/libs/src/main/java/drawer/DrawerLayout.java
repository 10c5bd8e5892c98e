// Stand-in for DrawerLayout as its own drag callback and peek runnable see it: n tells a drawer view, h its lock mode, c closes it, e finds the drawer for a gravity, t the children-cancelled flag (package-private members under shrunk names).
package drawer;

public class DrawerLayout extends android.view.ViewGroup {
    /** mChildrenCanceledTouch. */
    public boolean t;

    public DrawerLayout(android.content.Context context) {
        super(context);
    }

    /** findDrawerWithGravity. */
    public android.view.View e(int gravity) {
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    public static boolean n(android.view.View view) {
        return false;
    }

    public int h(android.view.View drawerView) {
        return 0;
    }

    public void c(android.view.View drawerView, boolean animate) {
    }
}
