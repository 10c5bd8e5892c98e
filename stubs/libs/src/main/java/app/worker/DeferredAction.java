// Stand-in for an internal of AndroidX core / activity / loader internals, under the name app.worker.DeferredAction the code uses.
package app.worker;

public class DeferredAction {
    public void perform() {
    }
}
