// Stand-in for Volley's NetworkResponse, under its shrunk name D0.j_2 (internals as used here).
package D0;

public class j_2 {
    public j_2(byte[] p0, boolean p1, java.util.List p2) {
    }
    public Object a;
}
