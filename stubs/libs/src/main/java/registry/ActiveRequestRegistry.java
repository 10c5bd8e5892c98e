// Stand-in for an internal of Glide, under the name registry.ActiveRequestRegistry the code uses.
package registry;

public class ActiveRequestRegistry {
    public static Object failedClasses;
    public static Object markFailed(java.lang.Throwable p0, java.lang.Class p1) {
        return null;
    }
}
