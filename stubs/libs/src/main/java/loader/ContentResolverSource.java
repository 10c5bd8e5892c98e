// Stand-in for an internal of Glide, under the name loader.ContentResolverSource the code uses.
package loader;

import android.content.ContentResolver;
import android.net.Uri;

public class ContentResolverSource extends UriSource {
    public ContentResolverSource(ContentResolver resolver, Uri uri, int kind) {
    }
}
