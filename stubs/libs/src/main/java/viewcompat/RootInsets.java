// Stand-in for androidx.core's root-insets helper (internal), under the name the code uses (viewcompat.RootInsets).
package viewcompat;

public class RootInsets {
    public static WindowInsetsData get(android.view.View view) {
        return null;
    }
}
