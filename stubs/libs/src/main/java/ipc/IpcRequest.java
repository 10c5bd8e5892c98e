// Stand-in for an internal of Google Play services, under the name ipc.IpcRequest the code uses.
package ipc;

public class IpcRequest {
    public Object requestId;
    public Object type;
    public Object complete(Object p0) {
        return null;
    }
    public Object fail(errors.ResponseException p0) {
        return null;
    }
    public Object fail(ipcerrors.ResponseException p0) {
        return null;
    }
}
