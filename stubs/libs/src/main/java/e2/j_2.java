// Stand-in for Google Play services Tasks's static holder of Tasks (merged), under its shrunk name e2.j_2 (internals as used here).
package e2;

public class j_2 {
    public static Object g(java.lang.Object p0) {
        return null;
    }
}
