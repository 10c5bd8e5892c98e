// Stand-in for an internal of Firebase Auth internals, under the name tokens.TokenInfo the code uses.
package tokens;

public class TokenInfo {
    public Object expiresIn;
    public Object issuedAt;
    public Object refreshToken;
}
