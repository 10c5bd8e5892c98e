// Stand-in for an internal of Google Play services, under the name ipcerrors.ResponseException the code uses.
package ipcerrors;

public class ResponseException {
    public ResponseException(java.lang.String p0, int p1) {
    }
}
