// Stand-in for an internal of Firebase Auth internals, under the name authapi.PhoneVerifyTask the code uses.
package authapi;

import authmodel.VerificationRequest;

public class PhoneVerifyTask extends AuthTask {
    public final VerificationRequest verification;
    public User currentUser;
    public boolean legacyMode;
    public CallbackStub stub;
    public Object request;
    public Object resultHolder;

    public PhoneVerifyTask(VerificationRequest verification) {
        this.verification = verification;
        this.request = verification;
    }

    public static class User {
        public TokenHolder tokenHolder;
    }

    public static class TokenHolder {
        public String getToken() {
            return null;
        }
    }
}
