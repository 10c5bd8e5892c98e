// Stand-in for appcompat's Toolbar as its own menu listener sees it: I is the menu host helper, K the menu-item click listener.
package appcompat;

public class Toolbar {
    public MenuHost I = new MenuHost();

    public n.a1_2 K;

    public static class MenuHost {
        // whether a menu provider handled the item
        public boolean a() {
            return false;
        }

        // the menu providers
        public java.util.ArrayList b = new java.util.ArrayList();
    }

    // the menu builder callback
    public menu.MenuCallback Q;

    // the action menu view, whose v is its presenter
    public MenuView c = new MenuView();

    public static class MenuView {
        public widget.OverflowPresenter v;
    }

    // the expanded action view presenter
    public toolbar.ToolbarMenuPresenter O_3;
}
