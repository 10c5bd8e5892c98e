// Stand-in for Google Play services: base/auth/maps's com.google.android.gms.common.internal.Preconditions, under its shrunk name g3.w_2 (internals as used here).
package g3;

public class w_2 {
    public static Object e(com.google.android.gms.maps.SupportMapFragment p0) {
        return null;
    }
    public static Object e(java.util.List p0) {
        return null;
    }
    public static Object f(J3.i_2 p0, java.lang.String p1) {
        return null;
    }
    public static Object c(java.lang.Object p0) {
        return null;
    }
    public static Object g(java.lang.String p0, java.lang.Object p1) {
        return null;
    }
}
