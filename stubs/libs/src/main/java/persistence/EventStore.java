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

    // The store's config as its event insert reads it (maxSizeBytes: the storage limit).
    public Config config = new Config();

    public static class Config {
        public long maxSizeBytes = 10485760L;
    }

    public SQLiteDatabase getDatabase() {
        return databaseProvider == null ? null : databaseProvider.getDatabase();
    }

    /** inTransaction: the function is the app's own database function; this stand-in runs none and answers null. */
    public Object runWithDatabase(Object function) {
        return null;
    }

    /** getTransportContextId: the id of the transport_contexts row for this backend, priority and extras, or null. */
    public static Long findContextId(SQLiteDatabase db, events.TransportContext context) {
        java.util.ArrayList<String> args = new java.util.ArrayList<>();
        args.add(context.backendName);
        args.add(String.valueOf(mapping.PriorityMapper.toValue(context.priority)));
        String selection = "backend_name = ? and priority = ?";
        if (context.extras != null) {
            selection += " and extras = ?";
            args.add(android.util.Base64.encodeToString(context.extras, 0));
        } else {
            selection += " and extras is null";
        }
        try (android.database.Cursor cursor = db.query("transport_contexts", new String[] {"_id"}, selection,
                args.toArray(new String[0]), null, null, null)) {
            return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
        }
    }
}
