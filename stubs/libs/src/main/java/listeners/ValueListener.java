// Stand-in for an internal of AndroidX core / activity / loader internals, under the name listeners.ValueListener the code uses.
package listeners;

public class ValueListener {
    public Object onValue(java.lang.Object p0) {
        return null;
    }
}
