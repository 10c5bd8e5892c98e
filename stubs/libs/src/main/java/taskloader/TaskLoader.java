// Stand-in for an internal of AndroidX loader (ModernAsyncTask / AsyncTaskLoader), under the name taskloader.TaskLoader the code uses.
package taskloader;

import loadtask.LoadTask;

public class TaskLoader {
    public LoadTask cancellingTask;

    public void executePendingTask() {
    }

    public void dispatchLoadComplete(LoadTask task, Object data) {
    }
}
