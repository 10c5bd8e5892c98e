// Stand-in for an internal of Google datatransport, under the name events.Event the code uses.
package events;

public class Event {
    // EventInternal's values as the event store writes them.
    public String transportName;
    public long timestampMs;
    public long uptimeMs;
    public com.google.android.datatransport.runtime.EncodedPayload payload;
    public Integer code;
    public java.util.Map metadata = new java.util.HashMap();
}
