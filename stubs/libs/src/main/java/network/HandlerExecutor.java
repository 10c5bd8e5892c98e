// Stand-in for an internal of Volley internals, under the name network.HandlerExecutor the code uses.
package network;

import android.os.Handler;

public class HandlerExecutor implements java.util.concurrent.Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
