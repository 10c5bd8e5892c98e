// Stand-in for Play services' Api.Client, under the name the code uses (api.ApiClient).
package api;

public interface ApiClient {
    default void disconnect() {
    }
}
