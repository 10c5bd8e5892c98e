// Stand-in for the phone sign-in credential that a verification callback receives (Firebase Auth PhoneAuthCredential, not served here).
package app.callback2;

public class ApiError {
}
