// Stand-in for Material's NavigationView as its own insets listener sees it: d the insets rect, k the menu presenter, c the foreground (package-private fields under shrunk names).
package navigation;

public class NavigationView extends android.view.View {
    public android.graphics.Rect d;

    public NavMenuPresenter k;

    public Object c;

    public NavigationView(android.content.Context context) {
        super(context);
    }

    // the item-selected listener
    public ItemSelectedListener l;
}
