// Stand-in for an internal of Google Play services Tasks + GMS/Firebase binder request internals, under the name taskapi.TaskDispatcher the code uses.
package taskapi;

public interface TaskDispatcher {
    void onComplete(TaskImpl task);
}
