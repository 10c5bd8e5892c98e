// Stand-in for Material's NavigationMenuAdapter (internal), under the name the code uses (navigation.MenuCallback): updateSuspended and the checked item.
package navigation;

public class MenuCallback {
    public boolean updateSuspended;

    public void setCheckedItem(menu.MenuItemModel item) {
    }
}
