// Stand-in for an internal of Glide, under the name loader.SizedCache the code uses.
package loader;

public class SizedCache extends java.util.LinkedHashMap<Object, Object> {
    public final long maxSize;

    public SizedCache(long maxSize) {
        super(100, 0.75f, true);
        this.maxSize = maxSize;
    }
}
