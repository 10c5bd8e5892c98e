// Stand-in for an internal of Glide, under the name gifdecoder.GifHeaderData the code uses.
package gifdecoder;

public class GifHeaderData {
    public Object frameCount;
    public Object frames;
}
