// Stand-in for an internal of Glide, under the name reader.BinaryReader the code uses.
package reader;

public interface BinaryReader {
}
