// Stand-in for an internal of AndroidX core / activity / loader internals, under the name app.calls.CallbackHolder the code uses.
package app.calls;

public class CallbackHolder {
    public final Object lock = new Object();
    public Object callback;
}
