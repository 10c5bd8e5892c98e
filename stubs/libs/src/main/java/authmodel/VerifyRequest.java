// Stand-in for an internal of Firebase Auth internals, under the name authmodel.VerifyRequest the code uses.
package authmodel;

public class VerifyRequest {
    public VerificationRequest verification;
}
