// Stand-in for appcompat's SubMenuBuilder (internal), under the name the code uses (menu.SubMenuModel): parentMenu and the item it opens from.
package menu;

public class SubMenuModel extends MenuModel {
    public MenuModel parentMenu;

    public Item item = new Item();

    public static class Item {
        public int itemId;
    }
}
