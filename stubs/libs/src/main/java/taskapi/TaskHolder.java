// Stand-in for an internal of Google Play services Tasks + GMS/Firebase binder request internals, under the name taskapi.TaskHolder the code uses.
package taskapi;

import java.util.concurrent.Executor;

public class TaskHolder {
    public final Object target = new Object();
    public final Executor executor;
    public Object listener;

    public TaskHolder(Executor executor, TaskCallbacks listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void fail(Exception exception) {
    }

    public void cancel() {
    }
}
