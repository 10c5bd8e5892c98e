// Stand-in for androidx.core's WindowInsetsCompat.Impl (internal), under the name the code uses (viewcompat.InsetsImpl).
package viewcompat;

public class InsetsImpl {
    public Object getSystemInsets() {
        return graphics.InsetValues.NONE;
    }

    public WindowInsetsData consumeSystemInsets() {
        return null;
    }
}
