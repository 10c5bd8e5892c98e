// Stand-in for datatransport's TransportContext as scheduled for upload (internal use).
package transport;

public class TransportTarget {
}
