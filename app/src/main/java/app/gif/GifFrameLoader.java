/*
 * Loads the frames of a gif one at a time, each through its own Glide bitmap request. Each request
 * targets a GifFrame built with the main-thread handler, and the handler's MessageDispatcher
 * routes MSG_DELIVER to onFrameReady and MSG_CLEAR to releasing a frame. loadNextFrame reads the
 * current frame's delay, advances the decoder and starts the request. onFrameReady swaps in the
 * new frame, redraws and loop-counts every registered drawable, queues the old frame for clearing,
 * then calls loadNextFrame again. The started, isLoadPending and isRecycled flags decide whether a
 * step runs, parks its frame or drops it.
 */
package app.gif;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;

import checks.Preconditions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import app.transform.IdentityTransformation;
import com.bumptech.glide.util.Util;

/**
 * Loads the frames of a gif one after another through the main thread's message queue and hands
 * each loaded frame to the registered {@link GifDrawable}s, using {@link #handler}.
 */
public final class GifFrameLoader {
    /**
     * Supplies the frame count, current index and per-frame delay that drive scheduling, and is
     * passed as the model of every frame request.
     */
    public final com.bumptech.glide.gifdecoder.GifDecoder animationBackend;
    /**
     * Holds GifDrawable objects, because onFrameReady casts every entry to GifDrawable.
     */
    public final ArrayList callbacks;
    public final Handler handler;
    public boolean started;
    /**
     * True from the start of a frame request until onFrameReady runs, so that only one frame is
     * loaded at a time.
     */
    public boolean isLoadPending;
    public int bitmapSize;
    /**
     * Returned to bitmapPool and set to null when the first decoded frame with a bitmap arrives.
     */
    public Bitmap firstFrame;
    /**
     * Holds a frame that arrived while not started; the next loadNextFrame delivers it instead of
     * loading.
     */
    public GifFrame pendingFrame;
    public com.bumptech.glide.RequestBuilder requestBuilder;
    public final com.bumptech.glide.RequestManager requestManager;
    public boolean isRecycled;
    public GifFrame currentFrame;
    public GifFrame nextFrame;
    public int width;
    public int height;
    public final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool;

    public GifFrameLoader(
        com.bumptech.glide.Glide glide,
        com.bumptech.glide.gifdecoder.GifDecoder gifBackend,
        int controlWidthPx,
        int controlHeightPx,
        Bitmap firstFrame
    ) {
        ContextWrapper glideContext = new ContextWrapper(glide.getContext());
        callbacks = new ArrayList<>();
        requestManager = com.bumptech.glide.Glide.with(glideContext.getBaseContext());
        // Uses the main looper, so frame delivery, drawable invalidation and clearing all run on
        // the UI thread.
        Handler handler = new Handler(Looper.getMainLooper(), new MessageDispatcher(0, this));
        com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool = glide.getBitmapPool();
        com.bumptech.glide.RequestManager bitmapRequests = com.bumptech.glide.Glide.with(glideContext.getBaseContext());
        // Frames skip the disk and memory caches because each request decodes whatever frame the
        // decoder currently points at.
        com.bumptech.glide.RequestBuilder requestBuilder =
                bitmapRequests.asBitmap()
                        .apply(
                                new RequestOptions()
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .useAnimationPool(true)
                                        .skipMemoryCache(true)
                                        .override(controlWidthPx, controlHeightPx)
                        );

        IdentityTransformation frameTransformation = IdentityTransformation.INSTANCE;
        this.bitmapPool = bitmapPool;
        this.handler = handler;
        this.requestBuilder = requestBuilder;
        this.animationBackend = gifBackend;
        // Also records the first frame's size, so a null firstFrame makes construction throw.
        setFrameTransformation(frameTransformation, firstFrame);
    }

    /**
     * Sets the {@link Transformation} to apply to each loaded frame.
     *
     * @param transformation  The transformation to apply to each frame.
     * @param firstFrame The first frame of the resource.
     */
    public void setFrameTransformation(
        Transformation transformation, Bitmap firstFrame) {
        // Both arguments are required; a null throws before any field changes.
        Preconditions.checkNotNull(transformation, "Argument must not be null");
        Preconditions.checkNotNull(firstFrame, "Argument must not be null");
        this.firstFrame = firstFrame;
        this.requestBuilder = requestBuilder.apply(new RequestOptions().transform(transformation));
        // Byte size of the first frame; for example a 100x100 ARGB_8888 bitmap gives 100*100*4 =
        // 40000.
        this.bitmapSize = Util.getBitmapByteSize(firstFrame);
        this.width = firstFrame.getWidth();
        this.height = firstFrame.getHeight();
    }

    /** Starts loading the next frame unless a load is pending; a frame that is already waiting is delivered instead. */
    public void loadNextFrame() {
        // A no-op while stopped or while a request is in flight.
        if (!started || isLoadPending) {
            return;
        }
        GifFrame pendingFrame = this.pendingFrame;
        // A frame parked while stopped is shown now, and no new request is made for this call.
        if (pendingFrame != null) {
            this.pendingFrame = null;
            onFrameReady(pendingFrame);
            return;
        }

        isLoadPending = true;
        // Get the delay before incrementing the pointer because the delay indicates the amount of time
        // we want to spend on the current frame.
        int frameCount = animationBackend.getFrameCount();
        int index;
        int delay;
        // An empty gif or a negative index gives a delay of 0, and an index past the end gives -1;
        // for example, a delay of 100 at uptime 5000 sets targetTime to 5100.
        if (frameCount > 0 && (index = animationBackend.getCurrentFrameIndex()) >= 0) {
            delay = index < frameCount ? animationBackend.getDelay(index) : -1;
        } else {
            delay = 0;
        }
        long targetTime = SystemClock.uptimeMillis() + delay;
        animationBackend.advance();
        final int nextIndex = animationBackend.getCurrentFrameIndex();
        this.nextFrame = new GifFrame(handler, nextIndex, targetTime);
        com.bumptech.glide.RequestBuilder requestBuilder = this.requestBuilder;
        // A fresh random signature gives every request its own cache key, so a result from an
        // earlier frame is not reused.
        RequestOptions toApply =
                new RequestOptions()
                        .signature(
                                new ObjectKey(Math.random()));
        com.bumptech.glide.RequestBuilder frameRequest = requestBuilder.apply(toApply);
        frameRequest = frameRequest.load(animationBackend);
        frameRequest.into(nextFrame);
    }

    /**
     * Called when a frame has finished loading.
     *
     * @param frame The recently decoded {@link GifFrame}.
     */
    public void onFrameReady(GifFrame frame) {
        // Cleared first so that the loadNextFrame call at the end can start the next request.
        isLoadPending = false;
        // After recycling, the arriving frame is only released.
        if (isRecycled) {
            handler.obtainMessage(MessageDispatcher.MSG_CLEAR, frame).sendToTarget();
            return;
        }
        if (!started) {
            pendingFrame = frame;
            return;
        }
        // A frame without a bitmap leaves currentFrame unchanged, but loading still continues.
        if (frame.bitmap != null) {
            if (firstFrame != null) {
                bitmapPool.put(firstFrame);
                firstFrame = null;
            }
            GifFrame previous = currentFrame;
            currentFrame = frame;
            // Each drawable is checked separately, so one that is detached does not stop the
            // others.
            for (int i = callbacks.size() - 1; i >= 0; i--) {

                GifDrawable gifDrawable = (GifDrawable) callbacks.get(i);
                // Walk up to the outermost callback to see whether the drawable is still attached.
                Drawable.Callback callback = gifDrawable.getCallback();
                // Nested Drawable callbacks are followed to the outermost host; if that host is
                // null, the drawable is detached and is stopped.
                while (callback instanceof Drawable) {
                    callback = ((Drawable) callback).getCallback();
                }
                if (callback == null) {
                    gifDrawable.stop();
                    gifDrawable.invalidateSelf();
                    continue;
                }
                gifDrawable.invalidateSelf();
                GifFrameLoader gifFrameLoader = (GifFrameLoader) gifDrawable.state.frameLoader;
                // A loop counts when the loader's current index is the last one; with 10 frames,
                // that is index 9.
                if ((gifFrameLoader.currentFrame != null
                    ? gifFrameLoader.currentFrame.index
                    : -1) == gifFrameLoader.animationBackend.getFrameCount() - 1) {
                    ++gifDrawable.loopCount;
                }
                // -1 means loop forever.
                if (gifDrawable.maxLoopCount != -1
                    && gifDrawable.loopCount >= gifDrawable.maxLoopCount) {
                    gifDrawable.stop();
                }

            }

            // The old frame is cleared through the handler only after the new frame has replaced
            // it, so it is not released while still in use.
            if (previous != null) {
                handler.obtainMessage(MessageDispatcher.MSG_CLEAR, previous).sendToTarget();
            }
        }
        loadNextFrame();
    }
}
