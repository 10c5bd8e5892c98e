// Stand-in for Firebase Auth's firebase-auth error mapper, under its shrunk name C4.n_2 (internals as used here).
package C4;

public class n_2 {
    public static Object a;
    public static Object a(java.lang.String p0, com.google.android.gms.common.api.Status p1) {
        return null;
    }
    public static Object b(com.google.android.gms.common.api.Status p0) {
        return null;
    }
    public static Object c(int p0) {
        return null;
    }
}
