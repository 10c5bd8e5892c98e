// Stand-in for an internal of Firebase Auth internals, under the name auth.AuthException the code uses.
package auth;

public class AuthException extends Exception {
}
