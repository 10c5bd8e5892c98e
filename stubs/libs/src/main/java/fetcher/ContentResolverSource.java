// Stand-in for Glide's LocalUriFetcher for content URIs (internal).
package fetcher;

import android.content.ContentResolver;
import android.net.Uri;

public class ContentResolverSource implements DataSource {
    public ContentResolverSource(ContentResolver resolver, Uri uri, int kind) {
    }
}
