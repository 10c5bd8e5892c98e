// Stand-in for an internal of Google datatransport, under the name transport.TransportBackend the code uses.
package transport;

public class TransportBackend {
    public Object encoder;
    public int readTimeout;
}
