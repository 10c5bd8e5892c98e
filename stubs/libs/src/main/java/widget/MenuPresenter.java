// Stand-in for appcompat's BaseMenuPresenter (internal fields), under the name the code uses (widget.MenuPresenter).
package widget;

public class MenuPresenter {
    public menu.PresenterCallback callback;

    public menu.MenuModel menu;

    public int openSubMenuId;
}
