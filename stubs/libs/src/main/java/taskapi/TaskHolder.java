// Stand-in for an internal of Google Play services Tasks + GMS/Firebase binder request internals, under the name taskapi.TaskHolder the code uses.
package taskapi;

public class TaskHolder {
    public Object listener;
    public Object target;
    public Object cancel() {
        return null;
    }
    public Object fail(java.lang.Exception p0) {
        return null;
    }
}
