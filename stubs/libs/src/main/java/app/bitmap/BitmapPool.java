// Stand-in for an internal of Glide, under the name app.bitmap.BitmapPool the code uses.
package app.bitmap;

public class BitmapPool {
    public Object put(android.graphics.Bitmap p0) {
        return null;
    }
}
