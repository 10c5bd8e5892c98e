// Stand-in for an internal of Google Play services Tasks + GMS/Firebase binder request internals, under the name taskapi.ContinuationHolder the code uses.
package taskapi;

public class ContinuationHolder {
    public TaskImpl result;
    public Continuation continuation;

    public void fail(Exception exception) {
        result.setException(exception);
    }

    public interface Continuation {
        Object apply(TaskImpl task) throws Exception;
    }
}
