// Stand-in for an internal of Glide, under the name fetcher.AssetUriSource the code uses.
package fetcher;

public class AssetUriSource {
    public AssetUriSource(android.content.res.AssetManager p0, java.lang.String p1, int p2) {
    }
}
