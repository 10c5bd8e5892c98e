// Stand-in for RecyclerView.ViewHolder as the item animator sees it, under its shrunk name (q0.b0_2): a is the item view.
package q0;

public class b0_2 {
    public android.view.View a;

    public void o(boolean recyclable) {
    }

    public boolean i() {
        return false;
    }
}
