// Stand-in for Google Play services: Auth and Base's internal parcel helper (zzc), under its shrunk name B3.c_2 (internals as used here).
package B3;

import android.os.Parcel;

public class c_2 {
    public static void b(Parcel parcel, Object binder) {
        parcel.writeStrongBinder(null);
    }
}
