// Stand-in for appcompat's AppCompatDelegateImpl.PanelFeatureState (internal), under the name the code uses (delegate.PanelState).
package delegate;

public class PanelState {
    public menu.MenuTree menu;

    public int featureId;
}
