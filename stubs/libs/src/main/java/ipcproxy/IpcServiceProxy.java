// Stand-in for an internal of Google Play services, under the name ipcproxy.IpcServiceProxy the code uses.
package ipcproxy;

import android.os.IBinder;
import android.os.RemoteException;

public class IpcServiceProxy {
    public final IBinder binder;

    public IpcServiceProxy(IBinder binder) throws RemoteException {
        this.binder = binder;
    }
}
