// Stand-in for Glide's UriLoader.LocalUriFetcherFactory, under its shrunk name O0.B_2 (internals as used here).
package O0;

import android.net.Uri;

public interface B_2 {
    I0.e_2 k(Uri uri);
}
