// Stand-in for an internal of Glide, under the name gifdecoder.FrameData the code uses.
package gifdecoder;

public class FrameData {
    public Object delay;
}
