// Stand-in for the Play services GoogleApiClient connection callbacks (internal), under the name the code uses (apiclient.ClientCallbacks).
package apiclient;

public interface ClientCallbacks {
    default void onCreate(android.os.Bundle bundle) {
    }

    default void setState(connection.ConnectionStatus status) {
    }

    default void onToggle(int cause) {
    }
}
