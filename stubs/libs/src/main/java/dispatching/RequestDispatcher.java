// Stand-in for an internal of Volley internals, under the name dispatching.RequestDispatcher the code uses.
package dispatching;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class RequestDispatcher {
    public final BlockingQueue<QueuedRequest> networkQueue = new LinkedBlockingQueue<>();
}
