// Stand-in for appcompat's AppCompatDelegateImpl (internal fields), under the name the code uses (delegate.WindowDelegate).
package delegate;

public class WindowDelegate {
    public PanelState[] panels;

    public boolean hasActionBar;

    public android.view.Window window;

    public boolean destroyed;

    public void callOnPanelClosed(int featureId, PanelState panel, menu.MenuTree menu) {
    }

    public void closePanel(PanelState panel, boolean doCallback) {
    }
}
