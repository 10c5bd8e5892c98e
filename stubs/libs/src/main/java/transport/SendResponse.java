// Stand-in for an internal of Google datatransport, under the name transport.SendResponse the code uses.
package transport;

public class SendResponse {
    public SendResponse(int p0, Object p1, long p2) {
    }
    public SendResponse(int p0, java.net.URL p1, long p2) {
    }
}
