// Stand-in for an internal of AndroidX core / activity / loader internals, under the name view.ViewCompat the code uses.
package view;

import java.util.WeakHashMap;

public class ViewCompat {
    public static WeakHashMap a;
}
