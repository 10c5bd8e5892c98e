// Stand-in for an internal of Glide, under the name decoder.ImageDecoder the code uses.
package decoder;

import result.Cancellable;

public interface ImageDecoder {
    void cancel(Cancellable request);
}
