// Stand-in for an internal of Google Play services Tasks + GMS/Firebase binder request internals, under the name taskapi.TaskImpl the code uses.
package taskapi;

public class TaskImpl {
    public Object getException() {
        return null;
    }
    public Object getResult() {
        return null;
    }
    public Object canceled;
    public Object listenerQueue;
    public Object addFailureListener(taskapi.ImmediateExecutor p0, taskapi.ContinuationHolder p1) {
        return null;
    }
    public Object addFailureListener(taskapi.ImmediateExecutor p0, taskapi.TaskHolder p1) {
        return null;
    }
    public Object addSuccessListener(taskapi.ImmediateExecutor p0, taskapi.ContinuationHolder p1) {
        return null;
    }
    public Object addSuccessListener(taskapi.ImmediateExecutor p0, taskapi.TaskHolder p1) {
        return null;
    }
    public Object flushIfComplete() {
        return null;
    }
    public Object setException(java.lang.Exception p0) {
        return null;
    }
    public Object setException(java.lang.RuntimeException p0) {
        return null;
    }
    public Object setResult(java.lang.Object p0) {
        return null;
    }
}
