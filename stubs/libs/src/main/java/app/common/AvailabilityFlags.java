// Stand-in for an internal of Google Play services, under the name app.common.AvailabilityFlags the code uses.
package app.common;

public class AvailabilityFlags {
    public static Object notificationsCancelled;
}
