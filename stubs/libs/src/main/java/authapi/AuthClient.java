// Stand-in for an internal of Firebase Auth internals, under the name authapi.AuthClient the code uses.
package authapi;

public class AuthClient {
}
