// Stand-in for an internal of Google datatransport, under the name storage.DataStore the code uses.
package storage;

public class DataStore {
}
