// Stand-in for an internal of AndroidX core / activity / loader internals, under the name viewsupport.ContentInfoWrapper the code uses.
package viewsupport;

import android.view.View;

public interface ContentInfoWrapper {
    InsetsWrapper applyInsets(View view, InsetsWrapper insets);
}
