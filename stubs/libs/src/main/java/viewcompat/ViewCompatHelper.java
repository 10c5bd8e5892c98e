// Stand-in for androidx.core's ViewCompat internals, under the name the code uses (viewcompat.ViewCompatHelper).
package viewcompat;

public class ViewCompatHelper {
    public static java.util.WeakHashMap tagMap = new java.util.WeakHashMap();

    public static void dispatchInsets(android.view.View view, WindowInsetsData insets) {
    }

    public static WindowInsetsData applyInsets(android.view.View view, WindowInsetsData insets) {
        return insets;
    }
}
