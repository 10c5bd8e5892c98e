// Stand-in for Glide's TranscoderRegistry.Entry (internal), under the name transcode.TranscoderEntry the code uses.
package transcode;

public class TranscoderEntry {
    public Class sourceType;
    public Class targetType;
    public Object transcoder;
}
