// Stand-in for Firebase's firebase-auth-api internal Parcel helper (zzc-style), under its shrunk name y3.q_2 (internals as used here).
package y3;

public class q_2 {
    public static Object b(android.os.Parcel p0, C4.u_2 p1) {
        return null;
    }
    public Object c(android.os.Parcel p0, B4.l_2 p1) {
        return null;
    }
    public Object c(android.os.Parcel p0, y3.H_2 p1) {
        return null;
    }
    public static Object c(android.os.Parcel p0, y3.n_2 p1) {
        return null;
    }
    public Object c(android.os.Parcel p0, y3.s_2 p1) {
        return null;
    }
    public static Object c(android.os.Parcel p0, y3.u_2 p1) {
        return null;
    }
}
