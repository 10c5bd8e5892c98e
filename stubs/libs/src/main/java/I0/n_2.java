// Stand-in for Glide's StreamLocalUriFetcher (merged LocalUriFetcher, kind 1), under its shrunk name I0.n_2 (internals as used here).
package I0;

import android.content.ContentResolver;
import android.net.Uri;

public class n_2 extends e_2 {
    public n_2(int kind, Uri uri, ContentResolver resolver) {
    }
}
