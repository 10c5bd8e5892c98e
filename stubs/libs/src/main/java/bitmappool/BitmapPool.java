// Stand-in for an internal of Glide, under the name bitmappool.BitmapPool the code uses.
package bitmappool;

public class BitmapPool {
    public Object put(android.graphics.Bitmap p0) {
        return null;
    }
}
