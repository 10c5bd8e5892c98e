// Stand-in for an internal of Google datatransport, under the name app.eventstore.EventDatabase the code uses.
package app.eventstore;

public class EventDatabase {
}
