// Stand-in for a view-property map that the Cashfree checkout UI reads before tinting (a class-initialisation leftover), under the name the code uses (views.ViewTags).
package views;

import java.util.WeakHashMap;

public class ViewTags {
    public static WeakHashMap tags = new WeakHashMap();
}
