// Stand-in for Google Play services: base/auth/maps's UnsupportedApiCallException, under its shrunk name e3.o_2 (internals as used here).
package e3;

public class o_2 extends UnsupportedOperationException {
}
