// Stand-in for Material's SwipeDismissBehavior.OnDismissListener (internal use), under the name widget.DialogListener the code uses.
package widget;

import android.view.View;

public interface DialogListener {
    void onRetryClick(View view);
}
