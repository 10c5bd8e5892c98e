// Stand-in for Play services' GoogleApiClient connection state (internal fields), under the name the code uses (session.SessionStorage).
package session;

public class SessionStorage {
    public java.util.concurrent.locks.Lock lock = new java.util.concurrent.locks.ReentrantLock();

    public android.os.Bundle connectionHint;

    public connection.ConnectionState lastState;

    public connection.ConnectionState pendingState;

    public boolean suspended;

    public Callbacks callbacks;

    public static void update(SessionStorage storage) {
    }

    public static void handleSuspended(SessionStorage storage, int cause) {
    }

    public interface Callbacks {
        void onSuspended(int cause);
    }
}
