// Stand-in for an internal of Google Play services Tasks + GMS/Firebase binder request internals, under the name shared.TaskResults the code uses.
package shared;

import taskapi.TaskImpl;

public class TaskResults {
    public static TaskImpl forException(Exception exception) {
        TaskImpl task = new TaskImpl();
        task.setException(exception);
        return task;
    }
}
