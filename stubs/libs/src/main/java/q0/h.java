// Stand-in for RecyclerView's DefaultItemAnimator under its shrunk name (q0.h): i and h are the pending additions and removals.
package q0;

public class h {
    public java.util.ArrayList i = new java.util.ArrayList();

    public java.util.ArrayList h = new java.util.ArrayList();

    public boolean g(b0_2 holder, int fromX, int fromY, int toX, int toY) {
        return false;
    }

    public void l(b0_2 holder) {
    }
}
