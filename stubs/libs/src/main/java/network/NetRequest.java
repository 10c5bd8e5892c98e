// Stand-in for an internal of Volley internals, under the name network.NetRequest the code uses.
package network;

public class NetRequest {
    public final Object lock = new Object();
    public boolean delivered;

    public void addMarker(String marker) {
    }
}
