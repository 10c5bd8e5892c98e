// Stand-in for Firebase Auth's PhoneAuthCredential as the code builds it (verification id and SMS code), under the name app.callback2.PhoneCredential the code uses.
package app.callback2;

public class PhoneCredential extends ApiError {
    public final String verificationId;
    public final String smsCode;
    public final boolean autoRetrieved;
    public final String phoneNumber;
    public final boolean hasVerificationProof;
    public final String temporaryProof;

    public PhoneCredential(String verificationId, String smsCode, boolean autoRetrieved, String phoneNumber,
            boolean hasVerificationProof, String temporaryProof) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
        this.autoRetrieved = autoRetrieved;
        this.phoneNumber = phoneNumber;
        this.hasVerificationProof = hasVerificationProof;
        this.temporaryProof = temporaryProof;
    }
}
