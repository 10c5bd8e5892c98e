// Stand-in for an internal of Google Play services, under the name checks.Checks the code uses.
package checks;

public class Checks {
    public static Object checkNotEmpty(java.lang.String p0) {
        return null;
    }
    public static Object checkNotNull(tasks.ThreadExecutor p0) {
        return null;
    }
    public static Object requireNonNull(java.util.Map p0) {
        return null;
    }
}
