// Stand-in for Play services' RemoteCall (internal) as the merged TaggedDispatcher implements it, under the name progress.ProgressHandler the code uses.
package progress;

public interface ProgressHandler {
    void dispatchRequest(Object client, Object resultCallback);
}
