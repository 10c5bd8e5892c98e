// Stand-in for an internal of library callback interface implemented by merged TaggedDispatcher, under the name progress.ProgressHandler the code uses.
package progress;

public interface ProgressHandler {
    void dispatchRequest(Object client, Object resultCallback);
}
