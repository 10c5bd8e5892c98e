// Stands in for Glide's private TranscoderRegistry.Entry (com.bumptech.glide.load.resource.transcode): a transcoder with the
// resource class it takes and the class it gives. Kept beside the code (not in stubs/libs) because its transcoder is the
// first commit's own copy of Glide's ResourceTranscoder, transcode.Transcoder.
package transcode;

public final class TranscoderEntry {
    public final Class sourceType;
    public final Class targetType;
    public final Transcoder transcoder;

    public TranscoderEntry(Class sourceType, Class targetType, Transcoder transcoder) {
        this.sourceType = sourceType;
        this.targetType = targetType;
        this.transcoder = transcoder;
    }
}
