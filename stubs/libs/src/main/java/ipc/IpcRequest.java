// Stand-in for an internal of Google Play services, under the name ipc.IpcRequest the code uses.
package ipc;

public class IpcRequest {
    public Object requestId;
}
