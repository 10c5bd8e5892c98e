// Stand-in for RecyclerView's ItemAnimator.ItemHolderInfo under its shrunk name (D2.g_2): b is left, c top.
package D2;

public class g_2 {
    public int b;

    public int c;
}
