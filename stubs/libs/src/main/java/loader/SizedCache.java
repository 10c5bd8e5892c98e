// Stand-in for an internal of Glide, under the name loader.SizedCache the code uses.
package loader;

public class SizedCache {
    public SizedCache(long p0) {
    }
}
