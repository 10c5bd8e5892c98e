// Stand-in for Volley's VolleyLog, under its shrunk name D0.v_2 (internals as used here).
package D0;

public class v_2 {
    public Object a;
    public Object c(java.lang.String p0, int p1, java.lang.String p2) {
        return null;
    }
}
