// Stand-in for Google Play services: base/auth/maps's common.api.GoogleApi, under its shrunk name e3.h (internals as used here).
package e3;

public class h {
    public J3.q_2 b(int method, Object call) {
        return new J3.q_2();
    }
}
