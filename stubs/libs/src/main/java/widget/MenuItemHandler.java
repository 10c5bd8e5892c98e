// Stand-in for appcompat's toolbar menu callbacks (internal), under the name the code uses (widget.MenuItemHandler).
package widget;

public interface MenuItemHandler {
    default boolean onMenuItemClick(menu.MenuContainer menu, android.view.MenuItem item) {
        return false;
    }

    default void onPrepareMenu(menu.MenuContainer menu) {
    }
}
