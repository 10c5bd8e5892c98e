// Stand-in for an internal of Google Play services, under the name availability.PlayAvailabilityChecker the code uses.
package availability;

public class PlayAvailabilityChecker extends AvailabilityChecker {
    public static final PlayAvailabilityChecker INSTANCE = new PlayAvailabilityChecker();
}
