// Stand-in for AndroidX core's OnApplyWindowInsetsListener as merged into a lambda class (internal).
package viewcompat;

import android.view.View;

public interface ContentInfoWrapper {
    default WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        return insets;
    }

    default WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets) {
        return insets;
    }
}
