// Stand-in for an internal of Volley internals, under the name network.DeliveryTask the code uses.
package network;

public class DeliveryTask implements Runnable {
    public final NetRequest request;
    public final JsonOutput response;
    public final Runnable runnable;
    public final int kind;

    public DeliveryTask(NetRequest request, JsonOutput response, Runnable runnable, int kind) {
        this.request = request;
        this.response = response;
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (runnable != null) {
            runnable.run();
        }
    }
}
