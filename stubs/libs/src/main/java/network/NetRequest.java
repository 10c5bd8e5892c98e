// Stand-in for an internal of Volley internals, under the name network.NetRequest the code uses.
package network;

public class NetRequest {
}
