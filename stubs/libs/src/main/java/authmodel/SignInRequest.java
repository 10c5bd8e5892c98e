// Stand-in for an internal of Firebase Auth internals, under the name authmodel.SignInRequest the code uses.
package authmodel;

public class SignInRequest {
    public app.callback2.AuthRequestParcel credential;
}
