// Stand-in for an internal of Firebase Auth internals, under the name authmodel.VerificationRequest the code uses.
package authmodel;

public class VerificationRequest {
    public VerificationRequest(java.lang.String p0, long p1, boolean p2, Object p3, java.lang.String p4) {
    }
}
