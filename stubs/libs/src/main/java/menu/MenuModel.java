// Stand-in for appcompat's MenuBuilder (internal), under the name the code uses (menu.MenuModel).
package menu;

public class MenuModel {
    public MenuModel getRootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
    }
}
