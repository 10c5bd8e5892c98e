// Stand-in for Glide's BitmapEncoder, under its shrunk name R0.b_2 (internals as used here).
package R0;

public class b_2 {
    public Object e(R0.c_2 p0, java.io.File p1, H0.h p2) {
        return null;
    }
}
