// Stand-in for an internal of Google Play services Tasks + GMS/Firebase binder request internals, under the name taskapi.TaskImpl the code uses.
package taskapi;

public class TaskImpl {
    public Object getException() {
        return null;
    }
    public Object getResult() {
        return null;
    }
}
