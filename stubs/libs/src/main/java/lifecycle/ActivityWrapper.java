// Stand-in for an internal of Firebase Auth internals, under the name lifecycle.ActivityWrapper the code uses.
package lifecycle;

public class ActivityWrapper {
    public ActivityWrapper(android.app.Activity p0) {
    }
}
