// Stand-in for AndroidX core's ViewCompat static state (internal).
package viewcompat;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static WeakHashMap viewMap;
}
