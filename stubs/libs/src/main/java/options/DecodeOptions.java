// Stand-in for an internal of Glide, under the name options.DecodeOptions the code uses.
package options;

public class DecodeOptions {
}
