// Stand-in for an internal of Firebase Auth internals, under the name authapi.AuthTask the code uses.
package authapi;

public class AuthTask {
}
