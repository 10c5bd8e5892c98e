// Stand-in for an internal of Google Play services, under the name ipc.IpcRequest the code uses.
package ipc;

import ipcerrors.ResponseException;

public class IpcRequest {
    public int requestId;
    /** 0: a one-way request (answered by an ack), otherwise a two-way request (answered with data). */
    public int type;

    public void fail(ResponseException exception) {
    }

    public void complete(Object result) {
    }
}
