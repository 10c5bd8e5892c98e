// Stand-in for Firebase's firebase-auth-api internal Parcel helper (zzc-style), under its shrunk name y3.q_2 (internals as used here).
package y3;

import android.os.Parcel;

public class q_2 {
    public static void c(Parcel parcel, Object value) {
    }

    public static void b(Parcel parcel, Object binder) {
    }
}
