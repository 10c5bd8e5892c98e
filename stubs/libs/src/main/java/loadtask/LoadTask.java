// Stand-in for an internal of AndroidX loader (ModernAsyncTask / AsyncTaskLoader), under the name loadtask.LoadTask the code uses.
package loadtask;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import taskloader.TaskLoader;

public class LoadTask {
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final CountDownLatch doneLatch = new CountDownLatch(1);
    public TaskLoader loader;
    public int status;
}
