// Stand-in for an internal of Google datatransport, under the name app.eventstore.EventDatabase the code uses.
package app.eventstore;

import android.database.sqlite.SQLiteDatabase;

public class EventDatabase {
    public Clock clock;
    public Config config;

    public SQLiteDatabase openDatabase() {
        return null;
    }

    public interface Clock {
        long now();
    }

    public static class Config {
        public long retentionMs;
    }
}
