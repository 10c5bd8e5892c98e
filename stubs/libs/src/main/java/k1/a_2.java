// Stand-in for the Cashfree payment SDK's logger, under the shrunk name k1.a_2 the code uses: writes to the Android log.
package k1;

import android.util.Log;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    private a_2() {
    }

    public static a_2 c() {
        return INSTANCE;
    }

    /** Logs a debug line. */
    public void a(String tag, String message) {
        Log.d(tag, message);
    }

    /** Logs an error line. */
    public void b(String tag, String message) {
        Log.e(tag, message);
    }
}
