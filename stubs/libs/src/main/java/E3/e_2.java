// Stand-in for Google Play services: Maps's maps.internal IMapFragmentDelegate proxy, under its shrunk name E3.e_2 (internals as used here).
package E3;

import android.os.IBinder;

public class e_2 extends B3.a_2 {
    public e_2(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IMapFragmentDelegate", 0);
    }
}
