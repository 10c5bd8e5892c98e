// Stand-in for RecyclerView.LayoutManager as its bounds check sees it, under its shrunk name (q0.K_2): u is getChildAt, o the height, B/E the bottom/top padding.
package q0;

public class K_2 {
    public int o;

    public android.view.View u(int index) {
        return null;
    }

    public int B() {
        return 0;
    }

    public int E() {
        return 0;
    }
}
