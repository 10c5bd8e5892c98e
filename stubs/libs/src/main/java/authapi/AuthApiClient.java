// Stand-in for an internal of Firebase Auth internals, under the name authapi.AuthApiClient the code uses.
package authapi;

public class AuthApiClient extends app.tasks.ApiClient {
    public Object wrapTask(AuthTask task) {
        return task;
    }

    public Object runTask(Object wrapped, AuthTask task) {
        return null;
    }
}
