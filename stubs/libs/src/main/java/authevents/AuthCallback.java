// Stand-in for an internal of Firebase Auth internals, under the name authevents.AuthCallback the code uses.
package authevents;

public class AuthCallback {
    public final Object auth;
    public final int kind;

    public AuthCallback(Object auth, int kind) {
        this.auth = auth;
        this.kind = kind;
    }
}
