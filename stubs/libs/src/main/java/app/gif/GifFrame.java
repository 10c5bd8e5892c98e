// Stands in for Glide's package-private GifFrameLoader.DelayTarget (com.bumptech.glide.load.resource.gif): the target one gif frame loads into, delivered to the handler at its time.
package app.gif;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class GifFrame extends CustomTarget<Bitmap> {
    /** Glide's FrameLoaderCallback.MSG_DELIVER (app.gif.MessageDispatcher.MSG_DELIVER). */
    private static final int MSG_DELIVER = 1;

    public final Handler handler;
    public final int index;
    public final long targetTime;
    public Bitmap bitmap;

    public GifFrame(Handler handler, int index, long targetTime) {
        this.handler = handler;
        this.index = index;
        this.targetTime = targetTime;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        this.bitmap = resource;
        handler.sendMessageAtTime(handler.obtainMessage(MSG_DELIVER, this), targetTime);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        this.bitmap = null;
    }
}
