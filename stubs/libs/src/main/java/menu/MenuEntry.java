// Stand-in for appcompat's MenuItemImpl (internal), under the name the code uses (menu.MenuEntry).
package menu;

public class MenuEntry {
}
