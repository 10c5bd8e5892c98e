// Stand-in for an internal of Google Play services Tasks + GMS/Firebase binder request internals, under the name taskapi.TaskImpl the code uses.
package taskapi;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class TaskImpl {
    public final Object lock = new Object();
    public final ArrayDeque listenerQueue = new ArrayDeque();
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    public Object getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public void setResult(Object result) {
        this.result = result;
        this.complete = true;
    }

    public void setException(Exception exception) {
        this.exception = exception;
        this.complete = true;
    }

    public void setCanceled() {
        this.canceled = true;
        this.complete = true;
    }

    /**
     * Drops the executor and listener and never calls them, unlike a Play services task, which
     * runs the listener once the task completes.
     */
    public TaskImpl addSuccessListener(Executor executor, Object listener) {
        return this;
    }

    public TaskImpl addFailureListener(Executor executor, Object listener) {
        return this;
    }

    public void flushIfComplete() {
    }
}
