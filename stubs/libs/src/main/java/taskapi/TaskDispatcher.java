// Stand-in for an internal of Google Play services Tasks + GMS/Firebase binder request internals, under the name taskapi.TaskDispatcher the code uses.
package taskapi;

public class TaskDispatcher {
    public Object onComplete(taskapi.TaskImpl p0) {
        return null;
    }
}
