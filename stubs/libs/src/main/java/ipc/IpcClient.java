// Stand-in for an internal of Google Play services, under the name ipc.IpcClient the code uses.
package ipc;

import android.util.SparseArray;
import ipcproxy.IpcServiceProxy;

public class IpcClient {
    public IpcServiceProxy messenger;
    public int state;
    public Owner owner;
    public final SparseArray pendingRequests = new SparseArray();

    public void fail(String reason) {
    }

    public void unbindIfIdle() {
    }

    public static class Owner {
        public Object executor;
    }
}
