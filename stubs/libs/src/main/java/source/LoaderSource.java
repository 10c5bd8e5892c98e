// Stand-in for an internal of Glide, under the name source.LoaderSource the code uses.
package source;

import android.content.res.AssetManager;
import fetcher.UriSource;

public interface LoaderSource {
    UriSource createSource(AssetManager assetManager, String path);
}
