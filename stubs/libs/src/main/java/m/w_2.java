// Stand-in for appcompat's MenuPresenter.Callback under its shrunk name (m.w_2): c is onOpenSubMenu, a onCloseMenu.
package m;

public interface w_2 {
    boolean c(l_2 menu);

    void a(l_2 menu, boolean allMenusAreClosing);
}
