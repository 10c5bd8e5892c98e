// Stand-in for the Choreographer frame callback of an AnimationHandler frame-callback provider (internal), under the name the code uses (frame.FrameHandler): it holds the provider that built it.
package frame;

import android.view.Choreographer;

public class FrameHandler implements Choreographer.FrameCallback {
    public final Object provider;

    public FrameHandler(Object provider) {
        this.provider = provider;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
    }
}
