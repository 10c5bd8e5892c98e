// Stand-in for Volley's NoConnectionError, under its shrunk name D0.k_2 (internals as used here).
package D0;

public class k_2 extends s_2 {
    public k_2(Throwable cause) {
        super(cause);
    }
}
