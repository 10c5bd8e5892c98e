// Stand-in for Google Play services: Maps's maps.model.RuntimeRemoteException, under its shrunk name E4.p_2 (internals as used here).
package E4;

import android.os.RemoteException;

public class p_2 extends RuntimeException {
    public p_2(RemoteException cause) {
        super(cause);
    }
}
