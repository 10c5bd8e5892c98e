// Stand-in for an internal of AndroidX core / activity / loader internals, under the name result.ResultHandler the code uses.
package result;

public interface ResultHandler {
    void onTaskComplete(TaskResult result);
}
