// Stand-in for an internal of AndroidX core / activity / loader internals, under the name insets.ViewStateCache the code uses.
package insets;

import java.util.WeakHashMap;

public class ViewStateCache {
    public static WeakHashMap viewMap;
}
