// Stand-in for Play services' GoogleApiClient connection callbacks (internal), under the name the code uses (session.SessionCallbacks).
package session;

public interface SessionCallbacks {
    default void restoreState(android.os.Bundle connectionHint) {
    }

    default void setSessionState(connection.ConnectionState status) {
    }

    default void onSelectionChanged(int cause) {
    }
}
