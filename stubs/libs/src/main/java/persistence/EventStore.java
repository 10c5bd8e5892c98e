// Stand-in for datatransport's SQLiteEventStore (internal fields: database provider, uploader).
package persistence;

import android.database.sqlite.SQLiteDatabase;

import transport.TransportTarget;

public class EventStore {
    public DatabaseProvider databaseProvider;
    public Uploader uploader;

    public interface DatabaseProvider {
        SQLiteDatabase getDatabase();
    }

    public interface Uploader {
        void schedule(TransportTarget context, int attemptNumber);
    }
}
