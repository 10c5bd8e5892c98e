// Stand-in for an internal of Glide, under the name signature.SignatureKey the code uses.
package signature;

public class SignatureKey {
    public SignatureKey(double p0) {
    }
}
