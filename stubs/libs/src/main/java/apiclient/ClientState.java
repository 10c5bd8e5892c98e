// Stand-in for the Play services GoogleApiClient connection state (internal), under the name the code uses (apiclient.ClientState).
package apiclient;

import java.util.concurrent.locks.ReentrantLock;

import connection.ConnectionStatus;

public class ClientState {
    public ReentrantLock lock = new ReentrantLock();
    public ConnectionStatus connectionResult;
    public boolean suspended;
    public Listener listener;

    public static void handleResult(ClientState state) {
    }

    public static void handleSuspension(ClientState state, int cause) {
    }

    public void releaseAll() {
    }

    public interface Listener {
        void onConnectionSuspended(int cause);
    }
}
