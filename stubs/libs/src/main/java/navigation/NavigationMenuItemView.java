// Stand-in for Material's NavigationMenuItemView as its presenter's click listener sees it (internal), under a name next to navigation.NavigationView.
package navigation;

public class NavigationMenuItemView extends android.view.View {
    public NavigationMenuItemView(android.content.Context context) {
        super(context);
    }

    public menu.MenuItemModel getItemData() {
        return null;
    }
}
