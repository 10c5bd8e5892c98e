// Stand-in for appcompat's MenuBuilder (internal), under the name the code uses (menu.MenuTree).
package menu;

public abstract class MenuTree implements android.view.Menu {
    public MenuTree getRootMenu() {
        return this;
    }
}
