// Stand-in for an internal of Google Play services, under the name ipc.IpcClient the code uses.
package ipc;

public class IpcClient {
    public Object messenger;
    public Object owner;
    public Object pendingRequests;
    public Object requests;
    public Object state;
    public Object fail(java.lang.String p0) {
        return null;
    }
    public Object processNext() {
        return null;
    }
    public Object unbindIfIdle() {
        return null;
    }
}
