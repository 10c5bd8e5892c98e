// Stand-in for appcompat's AppCompatDelegateImpl as its insets listener sees it (internal fields), under the name the code uses (appcompat.DelegateImpl).
package appcompat;

public class DelegateImpl {
    public android.view.View modeView;

    public android.graphics.Rect tempRect1;

    public android.graphics.Rect tempRect2;

    public android.view.ViewGroup subDecor;

    public android.content.Context context;

    public android.view.View statusGuard;

    public boolean overlayActionMode;
}
