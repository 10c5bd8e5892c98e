// Stand-in for the exception a failed phone verification reports (Firebase's FirebaseException, under the name the code uses).
package app.auth;

public class ResponseException extends Exception {
    public ResponseException(String message) {
        super(message);
    }
}
