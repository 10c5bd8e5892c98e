// Stand-in for an internal of Google Play services Tasks + GMS/Firebase binder request internals, under the name tasks.ThreadExecutor the code uses.
package tasks;

import android.os.Handler;
import android.os.Looper;

public class ThreadExecutor implements java.util.concurrent.Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
