// Stand-in for datatransport's SchemaManager (internal), under the name the code uses (app.eventstore.StoreSchema).
package app.eventstore;

public class StoreSchema {
}
