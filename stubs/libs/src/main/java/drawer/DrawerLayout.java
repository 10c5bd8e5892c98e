// Stand-in for DrawerLayout as its own drag callback sees it: n tells a drawer view, h its lock mode, c closes it (package-private members under shrunk names).
package drawer;

public class DrawerLayout {
    public static boolean n(android.view.View view) {
        return false;
    }

    public int h(android.view.View drawerView) {
        return 0;
    }

    public void c(android.view.View drawerView, boolean animate) {
    }
}
