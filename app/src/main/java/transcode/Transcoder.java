package transcode;

import options.DecodeOptions;

import resource.Resource;

/**
 * Converts a resource into another resource form, using the given decode options.
 */
public interface Transcoder {
    Resource transcode(Resource resource, DecodeOptions options);
}
