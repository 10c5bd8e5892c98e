// Stand-in for Glide's BitmapResource, under its shrunk name R0.c_2 (internals as used here).
package R0;

public class c_2 {
    public c_2(L0.a_2 p0, android.graphics.Bitmap p1) {
    }
}
