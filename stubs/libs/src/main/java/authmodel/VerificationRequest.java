// Stand-in for an internal of Firebase Auth internals, under the name authmodel.VerificationRequest the code uses.
package authmodel;

public class VerificationRequest {
    public final String phoneNumber;
    public final long timeoutSeconds;
    public final boolean forceResend;
    public final Object resendToken;
    public final String languageCode;

    public VerificationRequest(String phoneNumber, long timeoutSeconds, boolean forceResend, Object resendToken, String languageCode) {
        this.phoneNumber = phoneNumber;
        this.timeoutSeconds = timeoutSeconds;
        this.forceResend = forceResend;
        this.resendToken = resendToken;
        this.languageCode = languageCode;
    }
}
