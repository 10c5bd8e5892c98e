// Stand-in for an internal of Google Play services, under the name app.common.AvailabilityFlags the code uses.
package app.common;

import java.util.concurrent.atomic.AtomicBoolean;

public class AvailabilityFlags {
    public static final AtomicBoolean notificationsCancelled = new AtomicBoolean();
}
