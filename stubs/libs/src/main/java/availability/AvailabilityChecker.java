// Stand-in for an internal of Google Play services, under the name availability.AvailabilityChecker the code uses.
package availability;

public class AvailabilityChecker {
    public Object checkAvailable(android.content.Context p0, int p1) {
        return null;
    }
    public Object getResolutionIntent(int p0, android.content.Context p1, Object p2) {
        return null;
    }
}
