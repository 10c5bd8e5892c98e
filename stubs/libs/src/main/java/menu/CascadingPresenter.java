// Stand-in for appcompat's CascadingMenuPopup (internal fields), under the name the code uses (menu.CascadingPresenter).
package menu;

public class CascadingPresenter {
    public android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());

    public java.util.ArrayList shownMenus = new java.util.ArrayList();
}
