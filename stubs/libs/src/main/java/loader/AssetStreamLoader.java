// Stand-in for an internal of Glide, under the name loader.AssetStreamLoader the code uses.
package loader;

public class AssetStreamLoader {
    public AssetStreamLoader(android.content.res.AssetManager p0, int p1, Object p2) {
    }
}
