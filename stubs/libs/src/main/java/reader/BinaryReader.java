// Stand-in for an internal of Glide, under the name reader.BinaryReader the code uses.
package reader;

import decoder.ReadException;

public interface BinaryReader {
    long skip(long count);

    short readUnsignedByte() throws ReadException;

    int readUnsignedShort() throws ReadException;
}
