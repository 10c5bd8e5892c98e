// Stand-in for an internal of Facebook Android SDK internals, under the name app.safety.ActiveRequestRegistry the code uses.
package app.safety;

public class ActiveRequestRegistry {
    public static Object entries;
    public static Object report(java.lang.Throwable p0, Object p1) {
        return null;
    }
    public static Object report(java.lang.Throwable p0, java.lang.Class p1) {
        return null;
    }
}
