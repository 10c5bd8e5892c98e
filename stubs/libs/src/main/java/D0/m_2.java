// Stand-in for Volley's Request (abstract), under its shrunk name D0.m_2 (internals as used here).
package D0;

public class m_2 {
    public b_2 n;
    public e_2 m;
    public String e;

    public void a(String marker) {
    }
}
