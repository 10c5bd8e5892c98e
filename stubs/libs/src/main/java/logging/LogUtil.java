// Stand-in for an internal of datatransport Logging.d, under the name logging.LogUtil the code uses.
package logging;

import android.util.Log;

public class LogUtil {
    public static void debug(String tag, String format, Object arg) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, arg));
        }
    }
}
