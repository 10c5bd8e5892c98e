// Stand-in for appcompat's menu passed to a toolbar's callbacks (internal), under the name the code uses (menu.MenuContainer).
package menu;

public class MenuContainer extends MenuModel {
}
