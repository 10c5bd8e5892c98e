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
        return index >= 0 && index < children.size() ? children.get(index) : null;
    }

    // dispatches that a child is detached
    public void o(android.view.View child) {
    }

    public void removeViewAt(int index) {
        if (index >= 0 && index < children.size()) {
            children.remove(index);
        }
    }

    // As its child helper sees it: J is getChildViewHolderInt, n the adapter, D the child attach listeners, z the
    // exception label, b/c attach/detach a child to/from the parent, N isComputingLayout, v0 the holders whose
    // accessibility importance change waits for the layout to end.
    public Adapter n;

    public java.util.List D;

    public final java.util.List v0 = new java.util.ArrayList();

    private final java.util.ArrayList<android.view.View> children = new java.util.ArrayList<>();

    public static q0.b0_2 J(android.view.View child) {
        return null;
    }

    public String z() {
        return " " + super.toString();
    }

    public boolean N() {
        return false;
    }

    public int getChildCount() {
        return children.size();
    }

    public void addView(android.view.View child, int index) {
        children.add(index, child);
    }

    public static void b(RecyclerView recyclerView, android.view.View child, int index, android.view.ViewGroup.LayoutParams params) {
        recyclerView.addView(child, index);
    }

    public static void c(RecyclerView recyclerView, int index) {
        recyclerView.children.remove(index);
    }

    public static class Adapter {
        public void onViewAttached(q0.b0_2 holder) {
        }
    }
}
