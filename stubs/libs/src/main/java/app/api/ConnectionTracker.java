// Stand-in for an internal of Google Play services, under the name app.api.ConnectionTracker the code uses.
package app.api;

import java.util.concurrent.locks.ReentrantLock;

public class ConnectionTracker {
    public final ReentrantLock lock = new ReentrantLock();

    public static void refresh(ConnectionTracker tracker) {
    }
}
