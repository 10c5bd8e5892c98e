// Stand-in for the Facebook SDK's CrashShieldHandler (internal), under the name the code uses (safety.ActiveRequestRegistry).
package safety;

public class ActiveRequestRegistry {
    public static java.util.Set blockedClasses = java.util.Collections.newSetFromMap(new java.util.WeakHashMap());

    public static void handleThrowable(Throwable t, Object owner) {
        blockedClasses.add(owner);
    }

    public static java.util.Set activeRequests = java.util.Collections.newSetFromMap(new java.util.WeakHashMap());

    public static void reportError(Throwable t, Object owner) {
        activeRequests.add(owner);
    }
}
