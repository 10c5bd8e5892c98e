// Stand-in for an internal of Firebase Auth internals, under the name lifecycle.LifecycleHost the code uses.
package lifecycle;

public class LifecycleHost {
    public Object getCallback(java.lang.Class p0, java.lang.String p1) {
        return null;
    }
}
