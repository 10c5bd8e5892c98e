// Stand-in for an internal of Glide, under the name imaging.ByteArrayResource the code uses.
package imaging;

public class ByteArrayResource {
    public ByteArrayResource(byte[] p0) {
    }
}
