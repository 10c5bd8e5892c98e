// Stand-in for an internal of Glide, under the name loader.StreamEncoder the code uses.
package loader;

import java.io.File;
import codec.DecodeOptions;

public interface StreamEncoder {
    boolean encode(Object data, File file, DecodeOptions options);
}
