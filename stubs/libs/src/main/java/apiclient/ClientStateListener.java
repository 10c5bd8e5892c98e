// Stand-in for the Play services GoogleApiClient state callbacks (internal), under a name next to apiclient.ClientState.
package apiclient;

public interface ClientStateListener {
    default void releaseAll() {
    }

    default void onRestart() {
    }

    default void onConnected(android.os.Bundle connectionHint) {
    }

    default void onChanged(int cause) {
    }

    default void onEvent(connection.ConnectionStatus status, api.ApiDescriptor api, boolean optional) {
    }

    default calls.ApiCall ensureConnected(calls.ApiCall call) {
        return call;
    }

    default boolean isEnabled() {
        return false;
    }
}
