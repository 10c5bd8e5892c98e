// Stand-in for the Firebase internal exception a status callback's onError receives (internal).
package app.errors;

public class ResponseException extends Exception {
    public ResponseException(String message) {
        super(message);
    }
}
