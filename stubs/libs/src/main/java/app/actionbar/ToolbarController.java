// Stand-in for an internal of AndroidX AppCompat internals, under the name app.actionbar.ToolbarController the code uses.
package app.actionbar;

import android.view.Menu;

public class ToolbarController {
    public PanelCallback windowCallback;

    public Menu getMenu() {
        return null;
    }
}
