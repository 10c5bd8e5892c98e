// Stand-in for an internal of AndroidX core / activity / loader internals, under the name app.viewsupport.ViewSupport the code uses.
package app.viewsupport;

public class ViewSupport {
    public static Object getDepth(android.view.View p0) {
        return null;
    }
}
