// Stand-in for Play services' client handed to a remote call (internal use).
package tasks;

public class ApiClient {
}
