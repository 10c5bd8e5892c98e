// Stand-in for the Cashfree checkout's saved-card presenter, under the shrunk name P1.e_2 the code uses: h is the screen it serves.
package P1;

import android.app.Activity;

public class e_2 {
    public Activity h;

    public e_2(Activity h) {
        this.h = h;
    }
}
