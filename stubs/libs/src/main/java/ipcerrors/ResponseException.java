// Stand-in for an internal of Google Play services, under the name ipcerrors.ResponseException the code uses.
package ipcerrors;

public class ResponseException extends Exception {
    public final int code;

    public ResponseException(String message, int code) {
        super(message);
        this.code = code;
    }
}
