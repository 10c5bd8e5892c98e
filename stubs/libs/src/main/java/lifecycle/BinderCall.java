// Stand-in for an internal of Firebase Auth internals, under the name lifecycle.BinderCall the code uses.
package lifecycle;

public interface BinderCall {
    void handleAuthResult(Object client, Object taskSource);
}
