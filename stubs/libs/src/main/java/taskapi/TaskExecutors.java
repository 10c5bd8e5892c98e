// Stand-in for an internal of Google Play services Tasks + GMS/Firebase binder request internals, under the name taskapi.TaskExecutors the code uses.
package taskapi;

public class TaskExecutors {
    public static Object immediate;
    public static Object mainThread;
}
