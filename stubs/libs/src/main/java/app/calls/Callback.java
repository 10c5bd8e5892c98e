// Stand-in for an internal of AndroidX core / activity / loader internals, under the name app.calls.Callback the code uses.
package app.calls;

public class Callback {
    public void invoke() {
    }
}
