// Stand-in for datatransport SQLiteEventStore.tryWithCursor (internal).
package eventstore;

import android.database.Cursor;

public final class CursorUtil {
    public static Object apply(Cursor cursor, Object function) {
        cursor.close();
        return null;
    }
}
