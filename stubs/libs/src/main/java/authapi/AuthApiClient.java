// Stand-in for an internal of Firebase Auth internals, under the name authapi.AuthApiClient the code uses.
package authapi;

public class AuthApiClient {
}
