// Stand-in for AndroidX Core's provider.FontProvider.ContentQueryWrapper, under its shrunk name L.b_2 (internals as used here).
package L;

import android.database.Cursor;
import android.net.Uri;

public interface b_2 {
    Cursor d(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
