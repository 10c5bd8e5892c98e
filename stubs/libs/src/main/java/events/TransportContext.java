// Stand-in for an internal of Google datatransport, under the name events.TransportContext the code uses.
package events;

public class TransportContext {
    public TransportContext(java.lang.String p0, Object p1, priority.Priority p2) {
    }
    public Object backendName;
    public Object priority;
}
