// Stand-in for an internal of Google Play services, under the name ipcproxy.IpcServiceProxy the code uses.
package ipcproxy;

public class IpcServiceProxy {
    public IpcServiceProxy(android.os.IBinder p0) {
    }
}
