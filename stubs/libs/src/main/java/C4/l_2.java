// Stand-in for Firebase Auth's Play services client (internal; u = the bound service), under its shrunk name C4.l_2.
package C4;

public class l_2 extends m_2 {
    public Object u() {
        return null;
    }
}
