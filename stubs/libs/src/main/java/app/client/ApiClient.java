// Stand-in for an internal of Google Play services, under the name app.client.ApiClient the code uses.
package app.client;

public class ApiClient {
    public void disconnect(String reason) {
    }
}
