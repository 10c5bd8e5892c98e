// Stand-in for an internal of Glide, under the name fetcher.AssetUriSource the code uses.
package fetcher;

import android.content.res.AssetManager;

public class AssetUriSource extends UriSource {
    public AssetUriSource(AssetManager assetManager, String path, int kind) {
    }
}
