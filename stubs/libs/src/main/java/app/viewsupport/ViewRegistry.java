// Stand-in for an internal of AndroidX core / activity / loader internals, under the name app.viewsupport.ViewRegistry the code uses.
package app.viewsupport;

import java.util.WeakHashMap;

public class ViewRegistry {
    public static WeakHashMap views;
}
