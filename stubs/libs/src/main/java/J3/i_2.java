// Stand-in for Google Play services: Tasks's TaskCompletionSource, under its shrunk name J3.i_2 (internals as used here).
package J3;

public class i_2 {
    public Object a(B4.f_2 p0) {
        return null;
    }
    public Object a(java.lang.Object p0) {
        return null;
    }
    public Object b(java.lang.Object p0) {
        return null;
    }
}
