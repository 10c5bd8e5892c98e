// Stand-in for Glide's UriLoader.LocalUriFetcherFactory (internal).
package loader;

import android.net.Uri;

import fetcher.DataSource;

public interface UriSourceFactory {
    DataSource openStream(Uri uri);
}
