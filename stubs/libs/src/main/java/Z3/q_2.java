// Stand-in for Material's NavigationMenuPresenter under its shrunk name (Z3.q_2): g is its adapter, e its menu, k updates the menu view.
package Z3;

public class q_2 {
    public navigation.MenuCallback g;

    public Menu e = new Menu();

    public void k() {
    }

    public static class Menu {
        // performs the item's action
        public boolean q(menu.MenuItemModel item, Object presenter, int flags) {
            return false;
        }
    }
}
