// Stand-in for appcompat's MenuItemHoverListener (internal), under the name the code uses (widget.MenuHoverListener).
package widget;

public interface MenuHoverListener {
    default void onMenuItemHover(menu.MenuTree menu, menu.MenuEntry item) {
    }

    default void onMenuItemHoverExit(menu.MenuTree menu, menu.MenuEntry item) {
    }
}
