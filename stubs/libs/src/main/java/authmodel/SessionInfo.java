// Stand-in for an internal of Firebase Auth internals, under the name authmodel.SessionInfo the code uses.
package authmodel;

public class SessionInfo {
    public final Object request;
    public final String token;

    public SessionInfo(Object request, String token) {
        this.request = request;
        this.token = token;
    }
}
