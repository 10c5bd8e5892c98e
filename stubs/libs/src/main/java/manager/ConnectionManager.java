// Stand-in for an internal of Google Play services, under the name manager.ConnectionManager the code uses.
package manager;

public class ConnectionManager {
    public Object current;
    public Object lock;
    public Object pending;
    public Object finish(pending.PendingRequest p0, int p1) {
        return null;
    }
}
