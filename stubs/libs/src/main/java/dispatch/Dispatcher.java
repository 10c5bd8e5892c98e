// Stand-in for an internal of AndroidX core / activity / loader internals, under the name dispatch.Dispatcher the code uses.
package dispatch;

public class Dispatcher {
    public Object dispatch(coroutines.HandlerQueue p0, Object p1) {
        return null;
    }
}
