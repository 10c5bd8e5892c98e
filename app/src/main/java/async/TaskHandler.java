/*
 * Handler whose behavior is chosen by a mode fixed at construction: mode 1 delivers load-task
 * results back to the owning loader on the handler's thread, and every other mode falls through to
 * the default Handler handling. The no-argument and looper-only constructors fix the mode at 5 and
 * 4, so only the constructors that take a mode can produce the result-delivering handler.
 */
package async;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import loadtask.LoadTask;
import loadtask.LoadTaskResult;

import taskloader.TaskLoader;

public class TaskHandler extends Handler {
    public final int mode;

    public TaskHandler() {
        super();
        this.mode = 5;
    }

    public TaskHandler(Looper looper) {
        super(looper);
        this.mode = 4;
        Looper.getMainLooper();
    }

    public TaskHandler(Looper looper, Callback callback, int mode) {
        super(looper, callback);
        this.mode = mode;
    }

    public TaskHandler(Looper looper, int mode) {
        super(looper);
        this.mode = mode;
    }

    @Override
    public void handleMessage(Message message) {
        switch (this.mode) {
            case 1:
                // Delivers the result of a finished load task to its loader
                LoadTaskResult result = (LoadTaskResult) message.obj;
                // A what of 1 carries a finished result; a what of 2 only reads the task, which
                // throws if the result holds none; any other value is ignored.
                int what = message.what;
                LoadTask task;
                if (what != 1) {
                    if (what == 2) {
                        task = result.task;
                        task.getClass();
                    }
                } else {
                    task = result.task;
                    Object param = result.data[0];
                    // A cancelled task's result is dropped; if the loader was waiting on this
                    // task's cancellation, it clears that marker and starts its pending task.
                    if (task.cancelled.get()) {
                        try {
                            TaskLoader delegate = task.loader;
                            if (delegate.cancellingTask == task) {
                                SystemClock.uptimeMillis();
                                delegate.cancellingTask = null;
                                delegate.executePendingTask();
                            }
                        } finally {
                            // Counting down in finally releases threads waiting on the latch even
                            // if the loader callback throws.
                            task.doneLatch.countDown();
                        }
                    } else {
                        try {
                            task.loader.dispatchLoadComplete(task, param);
                        } finally {
                            task.doneLatch.countDown();
                        }
                    }

                    // Status becomes 3 only for what 1, after the latch is released.
                    task.status = 3;
                }
                break;
            default:
                super.handleMessage(message);
        }
    }
}
