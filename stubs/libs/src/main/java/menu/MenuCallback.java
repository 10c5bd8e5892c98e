// Stand-in for appcompat's MenuBuilder.Callback (internal), under the name the code uses (menu.MenuCallback).
package menu;

public interface MenuCallback {
    default boolean onMenuItemSelected(MenuModel menu, android.view.MenuItem item) {
        return false;
    }

    default void onMenuClosed(MenuModel menu) {
    }

    default boolean onMenuItemSelected(MenuTree menu, android.view.MenuItem item) {
        return false;
    }

    default void onMenuModeChanged(MenuTree menu) {
    }
}
