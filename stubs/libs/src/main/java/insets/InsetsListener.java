// Stand-in for an internal of AndroidX core / activity / loader internals, under the name insets.InsetsListener the code uses.
package insets;

import android.view.View;
import view.WindowInsetsCompat;

public interface InsetsListener {
    WindowInsetsCompat onWindowInsets(View view, WindowInsetsCompat insets);
}
