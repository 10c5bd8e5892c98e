// Stand-in for an internal of Google Play services, under the name availability.AvailabilityChecker the code uses.
package availability;

public class AvailabilityChecker {
}
