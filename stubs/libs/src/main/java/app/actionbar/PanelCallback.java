// Stand-in for an internal of AndroidX AppCompat internals, under the name app.actionbar.PanelCallback the code uses.
package app.actionbar;

public class PanelCallback {
    public Object onCreatePanelMenu(int p0, android.view.Menu p1) {
        return null;
    }
    public Object onPreparePanel(int p0, Object p1, android.view.Menu p2) {
        return null;
    }
}
