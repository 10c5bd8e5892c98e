// Stand-in for an internal of Facebook Android SDK internals, under the name crashshield.ActiveRequestRegistry the code uses.
package crashshield;

public class ActiveRequestRegistry {
    public static Object disabled;
    public static Object handle(java.lang.Throwable p0, Object p1) {
        return null;
    }
    public static Object handle(java.lang.Throwable p0, java.lang.Class p1) {
        return null;
    }
}
