// Stand-in for RecyclerView's ViewBoundsCheck.Callback under its shrunk name (q0.k0_2).
package q0;

public interface k0_2 {
    android.view.View k(int index);

    int p(android.view.View view);

    int t(android.view.View view);

    int l();

    int m();
}
