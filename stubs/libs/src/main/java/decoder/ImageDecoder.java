// Stand-in for an internal of Glide, under the name decoder.ImageDecoder the code uses.
package decoder;

public interface ImageDecoder {
}
