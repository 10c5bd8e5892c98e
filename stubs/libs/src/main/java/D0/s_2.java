// Stand-in for Volley's VolleyError, under its shrunk name D0.s_2 (internals as used here).
package D0;

public class s_2 extends Exception {
    public s_2() {
    }

    public s_2(Throwable cause) {
        super(cause);
    }
}
