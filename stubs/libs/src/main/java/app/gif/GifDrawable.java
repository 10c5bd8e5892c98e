// Stand-in for an internal of Glide, under the name app.gif.GifDrawable the code uses.
package app.gif;

public class GifDrawable {
    public Object state;
    public Object isRecycled;
    public Object loopCount;
    public Object maxLoopCount;
    public Object getCallback() {
        return null;
    }
    public Object invalidateSelf() {
        return null;
    }
    public Object stop() {
        return null;
    }
}
