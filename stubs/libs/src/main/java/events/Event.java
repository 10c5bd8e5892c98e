// Stand-in for an internal of Google datatransport, under the name events.Event the code uses.
package events;

public class Event {
}
