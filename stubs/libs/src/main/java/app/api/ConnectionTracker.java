// Stand-in for an internal of Google Play services, under the name app.api.ConnectionTracker the code uses.
package app.api;

public class ConnectionTracker {
    public static Object refresh(app.api.ConnectionTracker p0) {
        return null;
    }
    public Object lock;
}
