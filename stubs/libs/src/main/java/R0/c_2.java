// Stand-in for Glide's BitmapResource, under its shrunk name R0.c_2 (internals as used here).
package R0;

import android.graphics.Bitmap;

public class c_2 {
    public final Bitmap bitmap;

    public c_2(L0.a_2 bitmapPool, Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
