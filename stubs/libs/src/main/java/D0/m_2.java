// Stand-in for Volley's Request (abstract), under its shrunk name D0.m_2 (internals as used here).
package D0;

public class m_2 {
    public Object e;
    public Object m;
    public Object n;
    public Object a(java.lang.String p0) {
        return null;
    }
}
