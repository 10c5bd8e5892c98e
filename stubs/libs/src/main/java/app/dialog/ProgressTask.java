// Stand-in for a library dialog helper, under the name the code uses (app.dialog.ProgressTask): it rebuilds its content view and re-applies its state.
package app.dialog;

import android.app.Dialog;
import android.view.View;

public class ProgressTask {
    public Dialog dialog;
    public Object state;

    public View createView(boolean restoring) {
        return null;
    }

    public void applyState(Object state) {
    }
}
