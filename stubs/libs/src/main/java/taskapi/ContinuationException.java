// Stand-in for an internal of Google Play services Tasks + GMS/Firebase binder request internals, under the name taskapi.ContinuationException the code uses.
package taskapi;

public class ContinuationException {
    public Object getCause() {
        return null;
    }
}
