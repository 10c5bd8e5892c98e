// Stand-in for a Cashfree checkout UI task, under the shrunk name A1.a_2 the code uses (kind 9: a saved card could not be deleted).
package A1;

import android.util.Log;

public class a_2 implements Runnable {
    public final int kind;
    public final Object target;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** The checkout screens are not part of this stand-in, so the outcome is only logged. */
    @Override
    public void run() {
        Log.d("CFSavedCards", "task " + kind + " for " + target);
    }
}
