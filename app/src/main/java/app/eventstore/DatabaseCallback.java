/*
 * Callback that is handed an SQLiteDatabase to act on and returns nothing.
 */
package app.eventstore;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseCallback {
    void applyTo(SQLiteDatabase database);
}
