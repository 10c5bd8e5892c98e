// Stand-in for an internal of Firebase Auth internals, under the name authapi.PhoneVerifyTask the code uses.
package authapi;

public class PhoneVerifyTask {
    public PhoneVerifyTask(authmodel.VerificationRequest p0) {
    }
    public Object currentUser;
    public Object legacyMode;
    public Object request;
    public Object resultHolder;
    public Object stub;
}
