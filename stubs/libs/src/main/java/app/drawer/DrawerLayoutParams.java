// Stand-in for an internal of AndroidX widget internals, under the name app.drawer.DrawerLayoutParams the code uses.
package app.drawer;

public class DrawerLayoutParams extends android.view.ViewGroup.LayoutParams {
    public boolean peeking;

    public DrawerLayoutParams(int width, int height) {
        super(width, height);
    }
}
