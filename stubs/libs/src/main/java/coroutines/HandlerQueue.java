// Stand-in for an internal of AndroidX core / activity / loader internals, under the name coroutines.HandlerQueue the code uses.
package coroutines;

import dispatch.Dispatcher;

public class HandlerQueue {
    public Dispatcher dispatcher;

    public Runnable nextTask() {
        return null;
    }
}
