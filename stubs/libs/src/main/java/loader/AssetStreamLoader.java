// Stand-in for an internal of Glide, under the name loader.AssetStreamLoader the code uses.
package loader;

import android.content.res.AssetManager;

public class AssetStreamLoader extends AssetLoader {
    public AssetStreamLoader(AssetManager assetManager, int kind, Object factory) {
    }
}
