// Stand-in for RecyclerView.LayoutParams under its shrunk name (q0.L_2): b holds the decoration insets.
package q0;

public class L_2 extends android.view.ViewGroup.MarginLayoutParams {
    public android.graphics.Rect b = new android.graphics.Rect();

    public L_2(int width, int height) {
        super(width, height);
    }
}
