// Stand-in for appcompat's MenuPresenter.Callback (internal), under the name the code uses (menu.PresenterCallback).
package menu;

public interface PresenterCallback {
    default void onPanelClosed(MenuModel menu, boolean allMenusAreClosing) {
    }

    default boolean onItemSelected(MenuModel menu) {
        return false;
    }

    default void onCloseMenu(MenuTree menu, boolean allMenusAreClosing) {
    }

    default boolean onOpenSubMenu(MenuTree menu) {
        return false;
    }
}
