// Stand-in for an internal of Glide, under the name app.gifdecode.GifBackend the code uses.
package app.gifdecode;

public class GifBackend {
    public Object bitmapProvider;
    public Object block;
    public Object firstFrameTransparent;
    public Object header;
    public Object mainPixels;
    public Object mainScratch;
    public Object previousImage;
    public Object rawData;
}
