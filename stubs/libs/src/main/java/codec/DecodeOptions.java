// Stand-in for an internal of Glide, under the name codec.DecodeOptions the code uses.
package codec;

public class DecodeOptions {
}
