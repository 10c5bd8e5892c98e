// Stand-in for appcompat's Toolbar.ExpandedActionViewMenuPresenter (internal), under the name the code uses (toolbar.ToolbarMenuPresenter).
package toolbar;

public class ToolbarMenuPresenter {
    public menu.MenuItemModel expandedItem;
}
