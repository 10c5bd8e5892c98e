// Stand-in for an internal of Google Play services, under the name ipc.IpcRequest the code uses.
package ipc;

import ipcerrors.ResponseException;

public class IpcRequest {
    public int requestId;

    public void fail(ResponseException exception) {
    }
}
