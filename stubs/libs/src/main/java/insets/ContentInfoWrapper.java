// Stand-in for an internal of AndroidX core / activity / loader internals, under the name insets.ContentInfoWrapper the code uses.
package insets;

import android.view.View;

public interface ContentInfoWrapper {
    InsetsHolder onApplyWindowInsets(View view, InsetsHolder insets);
}
