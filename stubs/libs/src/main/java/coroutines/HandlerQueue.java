// Stand-in for an internal of AndroidX core / activity / loader internals, under the name coroutines.HandlerQueue the code uses.
package coroutines;

public class HandlerQueue {
    public Object dispatcher;
    public Object nextTask() {
        return null;
    }
}
