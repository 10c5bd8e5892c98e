// Stand-in for an internal of AndroidX core / activity / loader internals, under the name listeners.ValueListener the code uses.
package listeners;

public interface ValueListener {
    void onValue(Object value);
}
