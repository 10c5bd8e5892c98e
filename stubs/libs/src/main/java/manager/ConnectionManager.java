// Stand-in for an internal of Google Play services, under the name manager.ConnectionManager the code uses.
package manager;

public class ConnectionManager {
}
