// Stand-in for an internal of AndroidX core / activity / loader internals, under the name delegate.ContentSource the code uses.
package delegate;

import android.net.Uri;
import loader.UriSource;

public interface ContentSource {
    TaskDelegate createDelegate(DelegateFactory factory);

    UriSource openUriSource(Uri uri);
}
