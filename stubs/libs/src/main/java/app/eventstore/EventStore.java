// Stand-in for datatransport's SQLiteEventStore (internal), under the name the code uses (app.eventstore.EventStore).
package app.eventstore;

public class EventStore {
    public EventStore(Object wallClock, Object clock, Object config, StoreSchema schema) {
    }
}
