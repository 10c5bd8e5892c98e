// Stand-in for an internal of Volley internals, under the name network.DeliveryTask the code uses.
package network;

public class DeliveryTask {
    public DeliveryTask(network.NetRequest p0, network.JsonOutput p1, Object p2, int p3) {
    }
}
