// Stand-in for an internal of Volley internals, under the name network.NetRequest the code uses.
package network;

public class NetRequest {
    public Object delivered;
    public Object lock;
    public Object addMarker(java.lang.String p0) {
        return null;
    }
}
