/*
 * Glide Resource that wraps a Drawable. Type 0 treats it as any drawable; other types treat it as
 * a GifDrawable whose frame loader holds the decoder and frame bitmaps. getSize reports byte cost
 * for Glide's memory accounting. initialize warms bitmaps before display, and get hands out a
 * drawable per caller. For GIFs, recycle stops playback and returns the first frame to the bitmap
 * pool. It also clears queued frame requests and the decoder, then marks the drawable and the
 * loader as recycled.
 */
package app.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.eventstore.SuccessListener;



import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

import app.gif.GifDrawable;
import app.gif.GifFrame;
import app.gif.GifFrameLoader;

import com.bumptech.glide.RequestManager;

import com.bumptech.glide.util.Preconditions;

public final class DrawableResource implements Resource, Initializable {
    public final Drawable drawable;
    // 0: any drawable, otherwise a GifDrawable
    public final int type;

    public DrawableResource(Drawable drawable, int i) {
        this.type = i;
        // A null drawable fails here with a NullPointerException carrying this message, before any
        // field is set.
        Preconditions.checkNotNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    private final void clearState() {
    }

    @Override
    public final int getSize() {
        switch (type) {
            case 0: {
                Drawable drawable = this.drawable;
                int intrinsicWidth = drawable.getIntrinsicWidth();
                // Estimated as 4 bytes per pixel, and never less than 1. For example, 100x50 gives
                // 20000, and a width of 100 with height -1 (no intrinsic size) gives -400, which
                // is reported as 1.
                return Math.max(1, drawable.getIntrinsicHeight() * intrinsicWidth * 4);
            }
            default: {
                GifFrameLoader gifFrameLoader = (GifFrameLoader) ((GifDrawable) this.drawable).state.frameLoader;
                com.bumptech.glide.gifdecoder.GifDecoder gifBackend = gifFrameLoader.animationBackend;
                int size = gifBackend.getByteSize();
                // GIF cost is the decoder's byte size plus the loader's bitmapSize.
                return size + gifFrameLoader.bitmapSize;
            }
        }
    }

    @Override
    public final void initialize() {
        // Type 1 goes straight to the GIF's first frame. Other types check the runtime class, so a
        // GIF wrapped as type 0 still gets its first frame warmed.
        switch (type) {
            case 1:
                ((GifFrameLoader) ((GifDrawable) this.drawable).state.frameLoader).firstFrame.prepareToDraw();
                return;
            default:
                Drawable drawable = this.drawable;
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                    return;
                } else if (drawable instanceof GifDrawable) {
                    ((GifFrameLoader) ((GifDrawable) drawable).state.frameLoader).firstFrame.prepareToDraw();
                    return;
                } else {
                    return;
                }
        }
    }

    @Override
    public final Class getResourceClass() {
        switch (type) {
            case 0:
                // Reports the runtime class of the wrapped drawable.
                return this.drawable.getClass();
            default:
                return GifDrawable.class;
        }
    }

    @Override
    public final Object get() {
        Drawable drawable = this.drawable;
        Drawable.ConstantState constantState = drawable.getConstantState();
        // A drawable with no constant state can't be cloned, so the same instance is shared.
        // Otherwise each call gets a new drawable built from the shared state.
        if (constantState == null) {
            return drawable;
        }
        return constantState.newDrawable();
    }

    @Override
    public final void recycle() {
        switch (type) {
            case 0:
                // Nothing is released for type 0.
                break;
            default:
                GifDrawable gifDrawable = (GifDrawable) this.drawable;
                gifDrawable.stop();
                gifDrawable.isRecycled = true;
                GifFrameLoader gifFrameLoader = (GifFrameLoader) gifDrawable.state.frameLoader;
                // Clearing callbacks stops any listener from getting further frame updates.
                gifFrameLoader.callbacks.clear();
                Bitmap bitmap = gifFrameLoader.firstFrame;
                if (bitmap != null) {
                    // The first frame goes back to the pool for reuse, and the field is nulled so
                    // it can't be pooled twice.
                    gifFrameLoader.bitmapPool.put(bitmap);
                    gifFrameLoader.firstFrame = null;
                }
                gifFrameLoader.started = false;
                GifFrame gifFrame = gifFrameLoader.currentFrame;
                RequestManager requestManager = gifFrameLoader.requestManager;
                // The current, next and pending frame targets are each cleared through the request
                // manager and nulled.
                if (gifFrame != null) {
                    requestManager.clear(gifFrame);
                    gifFrameLoader.currentFrame = null;
                }
                GifFrame gifFrame2 = gifFrameLoader.nextFrame;
                if (gifFrame2 != null) {
                    requestManager.clear(gifFrame2);
                    gifFrameLoader.nextFrame = null;
                }
                GifFrame gifFrame3 = gifFrameLoader.pendingFrame;
                if (gifFrame3 != null) {
                    requestManager.clear(gifFrame3);
                    gifFrameLoader.pendingFrame = null;
                }
                // Clearing the decoder last, after the frames are released, leaves the loader with
                // no live state before it is flagged recycled.
                gifFrameLoader.animationBackend.clear();
                gifFrameLoader.isRecycled = true;
                return;
        }
    }
}
