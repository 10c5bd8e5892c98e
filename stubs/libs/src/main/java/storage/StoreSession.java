// Stand-in for an internal of Google datatransport, under the name storage.StoreSession the code uses.
package storage;

public class StoreSession {
    public final DataStore store;
    public final com.facebook.D_2 config;

    public StoreSession(DataStore store, com.facebook.D_2 config) {
        this.store = store;
        this.config = config;
    }
}
