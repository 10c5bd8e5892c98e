// Stand-in for an internal of Volley internals, under the name network.HandlerExecutor the code uses.
package network;

public class HandlerExecutor {
    public HandlerExecutor(android.os.Handler p0) {
    }
    public Object execute(network.DeliveryTask p0) {
        return null;
    }
}
