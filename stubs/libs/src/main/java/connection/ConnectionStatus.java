// Stand-in for Play services' ConnectionResult, under the name the code uses (connection.ConnectionStatus).
package connection;

public class ConnectionStatus {

    public static final ConnectionStatus SUCCESS = new ConnectionStatus();
}
