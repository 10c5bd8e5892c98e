// Stand-in for an internal of Firebase Auth internals, under the name authevents.AuthCallback the code uses.
package authevents;

public class AuthCallback {
    public AuthCallback(com.google.firebase.auth.FirebaseAuth p0, int p1) {
    }
}
