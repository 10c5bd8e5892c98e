// Stand-in for an internal of AndroidX loader (ModernAsyncTask / AsyncTaskLoader), under the name loadtask.LoadTaskResult the code uses.
package loadtask;

public class LoadTaskResult {
    public Object[] data;
    public LoadTask task;
}
