// Stand-in for Firebase Auth's FirebaseAuthInvalidCredentialsException (a sign-in refused for a bad code or credential).
package com.google.firebase.auth;

public class FirebaseAuthInvalidCredentialsException extends Exception {
    public final String errorCode;

    public FirebaseAuthInvalidCredentialsException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
