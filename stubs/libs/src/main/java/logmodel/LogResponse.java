// Stand-in for an internal of Google datatransport, under the name logmodel.LogResponse the code uses.
package logmodel;

import java.io.Reader;

public class LogResponse {
    public long nextRequestMillis;

    public static LogResponse parse(Reader reader) {
        return new LogResponse();
    }
}
