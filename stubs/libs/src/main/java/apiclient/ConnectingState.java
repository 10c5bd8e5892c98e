// Stand-in for the Play services GoogleApiClient connecting state (internal), under the name the code uses (apiclient.ConnectingState).
package apiclient;

public class ConnectingState extends ClientState {
    public ConnectingState(ClientImpl client, Object settings, Object apiOptions, android.content.Context context, Object clientBuilder, java.util.concurrent.locks.Lock lock, android.os.Looper looper) {
    }
}
