// Stand-in for an internal of AndroidX widget internals, under the name scrollbar.ScrollbarController the code uses.
package scrollbar;

public class ScrollbarController {
    public Object animationState;
    public Object animator;
    public Object recyclerView;
    public Object setState(int p0) {
        return null;
    }
}
