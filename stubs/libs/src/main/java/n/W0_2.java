// Stand-in for the toolbar's inner menu-item listener under its shrunk name (n.W0_2): a is the toolbar.
package n;

public class W0_2 implements o_2 {
    public Object a;
}
