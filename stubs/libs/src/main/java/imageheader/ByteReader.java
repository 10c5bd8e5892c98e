// Stand-in for Glide's DefaultImageHeaderParser.Reader (internal).
package imageheader;

import java.io.IOException;

/**
 * Unlike Glide's Reader, this stub has no bulk byte read.
 */
public interface ByteReader {
    int readUnsignedShort() throws IOException;

    short readByte() throws IOException;

    long skip(long total) throws IOException;
}
