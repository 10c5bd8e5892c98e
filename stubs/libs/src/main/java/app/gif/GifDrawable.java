// Stands in for Glide's com.bumptech.glide.load.resource.gif.GifDrawable, whose state (GifState.frameLoader), loop counts and recycled flag are private; only the members the code uses.
package app.gif;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class GifDrawable extends Drawable {
    public final GifState state;
    public int loopCount;
    /** -1 loops forever (Glide's LOOP_FOREVER). */
    public int maxLoopCount = -1;
    public boolean isRecycled;
    public boolean isRunning;

    public GifDrawable(Object frameLoader) {
        state = new GifState(frameLoader);
    }

    public void stop() {
        isRunning = false;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    /** Glide's GifDrawable.GifState: holds the drawable's frame loader (the app's app.gif.GifFrameLoader). */
    public static final class GifState {
        public final Object frameLoader;

        public GifState(Object frameLoader) {
            this.frameLoader = frameLoader;
        }
    }
}
