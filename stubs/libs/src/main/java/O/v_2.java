// Stand-in for AndroidX Core's view.OnApplyWindowInsetsListener, under its shrunk name O.v_2 (internals as used here).
package O;

import android.view.View;

public interface v_2 {
    D0_2 h(View view, D0_2 insets);
}
