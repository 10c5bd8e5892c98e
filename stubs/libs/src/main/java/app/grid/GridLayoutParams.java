// Stand-in for an internal of AndroidX widget internals, under the name app.grid.GridLayoutParams the code uses.
package app.grid;

public class GridLayoutParams extends android.view.ViewGroup.LayoutParams {
    public boolean trailing;
    public int order;

    public GridLayoutParams(int width, int height) {
        super(width, height);
    }
}
