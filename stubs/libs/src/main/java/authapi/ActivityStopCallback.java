// Stand-in for an internal of Firebase Auth internals, under the name authapi.ActivityStopCallback the code uses.
package authapi;

public class ActivityStopCallback {
    public ActivityStopCallback(lifecycle.LifecycleHost p0, java.util.ArrayList p1) {
    }
}
