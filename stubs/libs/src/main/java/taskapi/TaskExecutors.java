// Stand-in for an internal of Google Play services Tasks + GMS/Firebase binder request internals, under the name taskapi.TaskExecutors the code uses.
package taskapi;

import java.util.concurrent.Executor;

public class TaskExecutors {
    public static final ImmediateExecutor immediate = new ImmediateExecutor();
    public static final Executor mainThread = new tasks.ThreadExecutor();
}
