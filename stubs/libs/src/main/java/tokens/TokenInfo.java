// Stand-in for an internal of Firebase Auth internals, under the name tokens.TokenInfo the code uses.
package tokens;

public class TokenInfo {
    public Long expiresIn;
    public Long issuedAt;
    public String refreshToken;
}
