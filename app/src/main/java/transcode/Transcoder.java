/*
 * Converts one Glide resource into another for the given load options; TranscoderRegistry hands
 * out implementations by source and target class.
 */
package transcode;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public interface Transcoder {
    Resource transcode(Resource resource, Options options);
}
