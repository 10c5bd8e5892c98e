// Stand-in for an internal of Glide, under the name loader.FallbackLoader the code uses.
package loader;

public class FallbackLoader {
    public static Object INSTANCE;
}
