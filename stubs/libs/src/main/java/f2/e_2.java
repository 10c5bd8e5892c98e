// Stand-in for Volley's static helpers of Volley toolbox (NetworkUtility), under its shrunk name f2.e_2 (internals as used here).
package f2;

public class e_2 {
    public static Object c(D0.m_2 p0, java.util.List p1) {
        return null;
    }
    public static Object d(java.io.InputStream p0, java.lang.Object p1, E0.a_2 p2) {
        return null;
    }
}
