// Stand-in for an internal of Google datatransport, under the name encoding.EncoderConfig the code uses.
package encoding;

public class EncoderConfig {
    public Object objectEncoders;
    public Object valueEncoders;
}
