// Stand-in for an internal of Firebase Auth internals, under the name authinternal.TokenRefresher the code uses.
package authinternal;

public class TokenRefresher {
    public static Object logger;
}
