// Stand-in for androidx.core's ViewCompat under its shrunk name (O.X_2): only the static map the code reads.
package O;

import java.util.WeakHashMap;

public class X_2 {
    public static WeakHashMap a = new WeakHashMap();

    /** onApplyWindowInsets for the view: the insets come back unchanged here. */
    public static D0_2 i(android.view.View view, D0_2 insets) {
        return insets;
    }

    /** dispatchApplyWindowInsets to a child: the insets come back unchanged here. */
    public static D0_2 b(android.view.View view, D0_2 insets) {
        return insets;
    }
}
