// Stand-in for an internal of Google Play services, under the name availability.AvailabilityChecker the code uses.
package availability;

import android.content.Context;
import android.content.Intent;

public class AvailabilityChecker {
    public int checkAvailable(Context context, int minVersion) {
        return 0;
    }

    public Intent getResolutionIntent(int errorCode, Context context, String tracking) {
        return null;
    }
}
