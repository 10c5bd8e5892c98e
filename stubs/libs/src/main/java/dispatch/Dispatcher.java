// Stand-in for an internal of AndroidX core / activity / loader internals, under the name dispatch.Dispatcher the code uses.
package dispatch;

public class Dispatcher {
    public void dispatch(coroutines.HandlerQueue queue, Runnable task) {
    }
}
