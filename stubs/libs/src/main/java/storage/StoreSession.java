// Stand-in for an internal of Google datatransport, under the name storage.StoreSession the code uses.
package storage;

public class StoreSession {
    public StoreSession(storage.DataStore p0, com.facebook.D_2 p1) {
    }
}
