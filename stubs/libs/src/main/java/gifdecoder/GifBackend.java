// Stand-in for an internal of Glide, under the name gifdecoder.GifBackend the code uses.
package gifdecoder;

public class GifBackend {
    public Object frameIndex;
    public Object header;
}
