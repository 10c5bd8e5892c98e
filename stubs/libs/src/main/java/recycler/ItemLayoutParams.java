// Stand-in for RecyclerView.LayoutParams (internal field), under the name the code uses (recycler.ItemLayoutParams): decorInsets.
package recycler;

public class ItemLayoutParams extends android.view.ViewGroup.MarginLayoutParams {
    public android.graphics.Rect decorInsets = new android.graphics.Rect();

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
