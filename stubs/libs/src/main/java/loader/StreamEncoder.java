// Stand-in for an internal of Glide, under the name loader.StreamEncoder the code uses.
package loader;

public interface StreamEncoder {
}
