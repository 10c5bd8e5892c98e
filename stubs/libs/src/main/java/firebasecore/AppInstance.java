// Stand-in for an internal of Firebase core / components / IID / Messaging internals, under the name firebasecore.AppInstance the code uses.
package firebasecore;

public class AppInstance {
    public static Object getInstance(java.lang.String p0) {
        return null;
    }
    public Object context;
    public Object checkNotDeleted() {
        return null;
    }
}
