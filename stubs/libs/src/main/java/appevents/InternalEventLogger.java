// Stand-in for an internal of Facebook Android SDK internals, under the name appevents.InternalEventLogger the code uses.
package appevents;

import android.os.Bundle;

public class InternalEventLogger {
    public void log(String eventName, Bundle parameters) {
    }
}
