// Stand-in for an internal of Google Play services Tasks + GMS/Firebase binder request internals, under the name tasks.TaskSource the code uses.
package tasks;

public class TaskSource {

    public void setResult(Object result) {
    }
}
