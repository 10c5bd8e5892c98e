// Stand-in for Google Play services: Tasks's RuntimeExecutionException, under its shrunk name J3.g_2 (internals as used here).
package J3;

public class g_2 extends RuntimeException {
    public g_2(Throwable cause) {
        super(cause);
    }
}
