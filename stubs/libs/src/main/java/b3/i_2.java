// Stand-in for Google Play services: base/auth/maps's a merged class. Here it is a Dagger InstanceFactory of the datatransport runtime; d → instance (application Context), under its shrunk name b3.i_2 (internals as used here).
package b3;

public class i_2 {
    public Object d;
}
