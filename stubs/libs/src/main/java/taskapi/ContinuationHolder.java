// Stand-in for an internal of Google Play services Tasks + GMS/Firebase binder request internals, under the name taskapi.ContinuationHolder the code uses.
package taskapi;

public class ContinuationHolder {
    public Object continuation;
    public Object result;
    public Object fail(java.lang.NullPointerException p0) {
        return null;
    }
}
