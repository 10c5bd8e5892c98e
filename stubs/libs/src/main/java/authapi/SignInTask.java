// Stand-in for an internal of Firebase Auth internals, under the name authapi.SignInTask the code uses.
package authapi;

public class SignInTask {
    public Object legacyMode;
    public Object request;
    public Object resultHolder;
    public Object stub;
}
