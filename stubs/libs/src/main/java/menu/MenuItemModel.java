// Stand-in for appcompat's MenuItemImpl (internal), under the name the code uses (menu.MenuItemModel).
package menu;

public class MenuItemModel {
    public boolean isCheckable() {
        return false;
    }

    public boolean collapseActionView() {
        return false;
    }
}
