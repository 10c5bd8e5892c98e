// Stand-in for Play services' ConnectionResult, under the name the code uses (connection.ConnectionState).
package connection;

public class ConnectionState {
    public static final ConnectionState SUCCESS = new ConnectionState();

    public boolean isSuccess() {
        return this == SUCCESS;
    }
}
