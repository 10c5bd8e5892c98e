// Stand-in for an internal of Glide, under the name app.gif.GifFrame the code uses.
package app.gif;

public class GifFrame {
    public GifFrame(android.os.Handler p0, int p1, long p2) {
    }
    public Object bitmap;
    public Object index;
}
