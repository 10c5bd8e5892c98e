// Stand-in for an internal of Facebook Android SDK internals, under the name utility.Network the code uses.
package utility;

public class Network {
    public static void ensureReady() {
    }
}
