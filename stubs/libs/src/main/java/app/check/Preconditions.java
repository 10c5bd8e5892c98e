// Stand-in for an internal of Glide, under the name app.check.Preconditions the code uses.
package app.check;

public class Preconditions {
    public static Object checkNotNull(android.graphics.drawable.Drawable p0, java.lang.String p1) {
        return null;
    }
}
