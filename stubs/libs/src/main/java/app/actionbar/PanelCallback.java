// Stand-in for an internal of AndroidX AppCompat internals, under the name app.actionbar.PanelCallback the code uses.
package app.actionbar;

import android.view.Menu;

public class PanelCallback {
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        return false;
    }

    public boolean onPreparePanel(int featureId, Object view, Menu menu) {
        return false;
    }
}
