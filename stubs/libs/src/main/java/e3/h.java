// Stand-in for Google Play services: base/auth/maps's common.api.GoogleApi, under its shrunk name e3.h (internals as used here).
package e3;

public class h {
    public Object b(int p0, java.lang.Object p1) {
        return null;
    }
}
