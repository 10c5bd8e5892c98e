// Stand-in for an internal of Google Play services, under the name app.api.ClientHandler the code uses.
package app.api;

public class ClientHandler {
    public Object client;
    public Object connect() {
        return null;
    }
}
