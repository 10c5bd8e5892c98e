// Stand-in for an internal of Google Play services, under the name pending.PendingRequest the code uses.
package pending;

public class PendingRequest {
}
