// Stand-in for an internal of Google Play services, under the name app.api.AvailabilityTask the code uses.
package app.api;

import android.content.Context;

public class AvailabilityTask {
    public Context context;
}
