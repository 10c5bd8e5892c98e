// Stand-in for an internal of Firebase Auth internals, under the name authapi.AuthTask the code uses.
package authapi;

public class AuthTask {
    public Object callbackList;
    public Object executor;
    public Object setApp(appcore.AppInstance p0) {
        return null;
    }
}
