// Stand-in for an internal of Glide, under the name engine.DiskCacheStrategy the code uses.
package engine;

public class DiskCacheStrategy {
    public static Object b;
}
