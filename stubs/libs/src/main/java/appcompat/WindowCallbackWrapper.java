// Stand-in for appcompat's window callback wrapper, under the name the code uses (appcompat.WindowCallbackWrapper).
package appcompat;

public class WindowCallbackWrapper {
    public void onPanelClosed(int featureId, menu.MenuModel menu) {
    }

    public boolean onPreparePanel(int featureId, android.view.View view, menu.MenuModel menu) {
        return false;
    }

    public boolean onMenuOpened(int featureId, menu.MenuModel menu) {
        return false;
    }
}
