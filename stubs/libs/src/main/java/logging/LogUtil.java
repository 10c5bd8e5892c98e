// Stand-in for an internal of datatransport Logging.d, under the name logging.LogUtil the code uses.
package logging;

public class LogUtil {
    public static Object debug(java.lang.String p0, java.lang.String p1, java.net.URL p2) {
        return null;
    }
}
