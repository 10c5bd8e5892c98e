// Stand-in for RecyclerView as its own item-animation callback sees it: N is the item animator, d the recycler; U posts the animation runner, f adds an animating view.
package recycler;

public class RecyclerView {
    public Object N;

    public Recycler d = new Recycler();

    public void U() {
    }

    public void f(q0.b0_2 holder) {
    }

    public static class Recycler {
        public void j(q0.b0_2 holder) {
        }
    }

    public android.view.View getChildAt(int index) {
        return null;
    }

    // dispatches that a child is detached
    public void o(android.view.View child) {
    }

    public void removeViewAt(int index) {
    }
}
