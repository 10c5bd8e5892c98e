// Stand-in for Material's NavigationMenuPresenter (internal fields), under the name the code uses (navigation.NavMenuPresenter).
package navigation;

public class NavMenuPresenter {
    public int topInset;

    public android.view.ViewGroup menuView;

    public boolean headerInsetEnabled;

    public android.view.View headerLayout;
}
