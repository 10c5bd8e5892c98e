// Stand-in for an internal of Material internal: SwipeDismissBehavior.OnDismissListener, under the name widget.DialogListener the code uses.
package widget;

import android.view.View;

public interface DialogListener {
    void onRetryClick(View view);
}
