// Stand-in for appcompat's AppCompatDelegateImpl under its shrunk name (g.B_2): n_3 is the window, r checks the action menu to close.
package g;

public class B_2 {
    public android.view.Window n_3;

    public void r(m.l_2 menu) {
    }
}
