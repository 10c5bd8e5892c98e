// Stand-in for an internal of Glide, under the name loader.UriSource the code uses.
package loader;

public class UriSource {
}
