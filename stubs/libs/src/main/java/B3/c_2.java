// Stand-in for Google Play services: Auth and Base's internal parcel helper (zzc), under its shrunk name B3.c_2 (internals as used here).
package B3;

public class c_2 {
    public static Object b(android.os.Parcel p0, D3.d_2 p1) {
        return null;
    }
}
