// Stand-in for an internal of AndroidX core / activity / loader internals, under the name app.calls.PendingCall the code uses.
package app.calls;

public class PendingCall {
    public Object fail(java.io.IOException p0) {
        return null;
    }
}
