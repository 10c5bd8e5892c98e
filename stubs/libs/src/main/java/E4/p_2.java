// Stand-in for Google Play services: Maps's maps.model.RuntimeRemoteException, under its shrunk name E4.p_2 (internals as used here).
package E4;

public class p_2 {
    public p_2(android.os.RemoteException p0) {
    }
}
