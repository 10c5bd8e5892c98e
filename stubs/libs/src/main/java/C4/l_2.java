// Stand-in for a library internal under the name C4.l_2.
package C4;

public class l_2 extends m_2 {
    public Object u() {
        return null;
    }
}
