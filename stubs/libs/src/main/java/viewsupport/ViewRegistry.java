// Stand-in for a view-property map that the Cashfree checkout UI reads before tinting (a class-initialisation leftover), under the name the code uses (viewsupport.ViewRegistry).
package viewsupport;

import java.util.WeakHashMap;

public class ViewRegistry {
    public static WeakHashMap entries = new WeakHashMap();
}
