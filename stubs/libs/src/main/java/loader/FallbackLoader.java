// Stand-in for an internal of Glide, under the name loader.FallbackLoader the code uses.
package loader;

public class FallbackLoader implements ModelLoader {
    public static final FallbackLoader INSTANCE = new FallbackLoader();
}
