// Stand-in for an internal of Facebook Android SDK internals, under the name tracking.ClickTracker the code uses.
package tracking;

import android.view.View;

public interface ClickTracker {
    boolean dismissView(View view);
}
