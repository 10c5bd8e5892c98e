// Stand-in for an internal of Google Play services, under the name checks.Preconditions the code uses.
package checks;

public class Preconditions {
    public static Object checkNotNull(android.graphics.Bitmap p0, java.lang.String p1) {
        return null;
    }
    public static Object checkNotNull(configs.ConfigSource p0) {
        return null;
    }
    public static Object checkNotNull(load.Transformation p0, java.lang.String p1) {
        return null;
    }
    public static Object checkNotNull(sessions.SessionSource p0) {
        return null;
    }
}
