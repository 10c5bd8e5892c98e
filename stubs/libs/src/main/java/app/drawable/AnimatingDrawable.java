// Stand-in for an internal of AndroidX widget internals, under the name app.drawable.AnimatingDrawable the code uses.
package app.drawable;

public class AnimatingDrawable {
    public void animate(boolean start) {
    }

    public void invalidateSelf() {
    }
}
