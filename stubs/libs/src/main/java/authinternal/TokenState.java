// Stand-in for an internal of Firebase Auth internals, under the name authinternal.TokenState the code uses.
package authinternal;

public class TokenState {
    public tokens.TokenInfo tokenInfo;
}
