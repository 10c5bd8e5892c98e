// Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo (internal), under the name the code uses (menu.ShownMenu).
package menu;

public class ShownMenu {
    public MenuTree menu;
}
