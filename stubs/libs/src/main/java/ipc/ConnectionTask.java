// Stand-in for an internal of Google Play services, under the name ipc.ConnectionTask the code uses.
package ipc;

public class ConnectionTask {
    public ConnectionTask(ipc.IpcClient p0, int p1) {
    }
}
