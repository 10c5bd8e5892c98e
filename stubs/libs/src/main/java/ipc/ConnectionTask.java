// Stand-in for an internal of Google Play services, under the name ipc.ConnectionTask the code uses.
package ipc;

public class ConnectionTask implements Runnable {
    public final IpcClient client;
    public final int kind;

    public ConnectionTask(IpcClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
