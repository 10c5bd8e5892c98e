// Stand-in for androidx.core's ViewCompat under its shrunk name (O.X_2): only the static map the code reads.
package O;

import java.util.WeakHashMap;

public class X_2 {
    public static WeakHashMap a = new WeakHashMap();
}
