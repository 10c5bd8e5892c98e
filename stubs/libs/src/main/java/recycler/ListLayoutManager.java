// Stand-in for RecyclerView.LayoutManager as its bounds check sees it, under the name the code uses (recycler.ListLayoutManager).
package recycler;

public class ListLayoutManager {
    public int width;

    public int paddingLeft() {
        return 0;
    }

    public int paddingRight() {
        return 0;
    }

    public android.view.View childAt(int index) {
        return null;
    }
}
