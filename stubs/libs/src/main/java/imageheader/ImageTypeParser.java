// Stand-in for Glide's ImageHeaderParserUtils (internal), under the name imageheader.ImageTypeParser the code uses.
package imageheader;

public class ImageTypeParser {
    public static Object getType(arraypool.BytePool p0, java.io.InputStream p1, java.util.ArrayList p2) {
        return null;
    }
}
