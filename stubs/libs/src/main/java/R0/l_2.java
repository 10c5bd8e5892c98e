// Stand-in for Glide's Downsampler.DecodeCallbacks, under its shrunk name R0.l_2 (internals as used here).
package R0;

import android.graphics.Bitmap;

public interface l_2 {
    void g();

    void c(L0.a_2 bitmapPool, Bitmap bitmap);
}
