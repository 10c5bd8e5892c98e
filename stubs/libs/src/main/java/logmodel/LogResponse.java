// Stand-in for an internal of Google datatransport, under the name logmodel.LogResponse the code uses.
package logmodel;

public class LogResponse {
    public static Object parse(java.io.InputStreamReader p0) {
        return null;
    }
}
