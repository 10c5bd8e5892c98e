// Stand-in for Firebase Auth's FirebaseAuthInvalidCredentialsException (a sign-in refused for a bad code or credential), under the shrunk name B4.h the code uses.
package B4;

public class h extends Exception {
    public final String errorCode;

    public h(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
