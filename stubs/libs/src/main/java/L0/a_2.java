// Stand-in for Glide's load.engine.bitmap_recycle.BitmapPool, under its shrunk name L0.a_2 (internals as used here).
package L0;

import android.graphics.Bitmap;

public class a_2 {
    public void d(Bitmap bitmap) {
    }
}
