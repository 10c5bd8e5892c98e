// Stand-in for a Play services status event delivered to a listener (internal).
package status;

public class StatusResult {
}
