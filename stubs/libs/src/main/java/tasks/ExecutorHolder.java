// Stand-in for an internal of Google Play services Tasks + GMS/Firebase binder request internals, under the name tasks.ExecutorHolder the code uses.
package tasks;

public class ExecutorHolder {
    public static final ThreadExecutor mainThread = new ThreadExecutor();
}
