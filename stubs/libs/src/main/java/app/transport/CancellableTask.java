// Stand-in for a Facebook SDK task with cancel (internal), under the name the code uses (app.transport.CancellableTask).
package app.transport;

public interface CancellableTask {
    void cancel();
}
