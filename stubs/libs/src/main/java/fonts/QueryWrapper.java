// Stand-in for an internal of Glide, under the name fonts.QueryWrapper the code uses.
package fonts;

import android.database.Cursor;
import android.net.Uri;

public interface QueryWrapper {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
