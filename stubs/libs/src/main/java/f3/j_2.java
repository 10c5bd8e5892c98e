// Stand-in for Google Play services: base/auth/maps's common.api.internal.RemoteCall (**implemented** by callback4/MultiCallback), under its shrunk name f3.j_2 (internals as used here).
package f3;

public interface j_2 {
    void v(Object client, Object taskSource);
}
