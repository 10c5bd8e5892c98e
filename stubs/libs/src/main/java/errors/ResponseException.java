// Stand-in for an internal of Google Play services, under the name errors.ResponseException the code uses.
package errors;

public class ResponseException {
    public ResponseException(java.lang.String p0, int p1) {
    }
}
