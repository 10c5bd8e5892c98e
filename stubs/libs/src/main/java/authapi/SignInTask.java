// Stand-in for an internal of Firebase Auth internals, under the name authapi.SignInTask the code uses.
package authapi;

import authmodel.SignInRequest;

public class SignInTask extends AuthTask {
    public boolean legacyMode;
    public CallbackStub stub;
    public SignInRequest request;
    public Object resultHolder;
}
