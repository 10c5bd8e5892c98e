// Stand-in for an internal of Google Play services Tasks + GMS/Firebase binder request internals, under the name tasks.CompleteListener the code uses.
package tasks;

public interface CompleteListener {
    void onEvent(TaskResult result);
}
