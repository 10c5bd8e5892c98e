// Stand-in for an internal of Google Play services, under the name app.api.ClientHandler the code uses.
package app.api;

import app.client.ApiClient;

public class ClientHandler {
    public ApiClient client;

    public void connect() {
    }
}
