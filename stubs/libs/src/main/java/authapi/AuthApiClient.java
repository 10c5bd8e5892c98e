// Stand-in for an internal of Firebase Auth internals, under the name authapi.AuthApiClient the code uses.
package authapi;

public class AuthApiClient {
    public Object wrapTask(authapi.AuthTask p0) {
        return null;
    }
    public Object runTask(java.lang.Object p0, authapi.AuthTask p1) {
        return null;
    }
}
