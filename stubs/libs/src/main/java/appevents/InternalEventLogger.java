// Stand-in for an internal of Facebook Android SDK internals, under the name appevents.InternalEventLogger the code uses.
package appevents;

public class InternalEventLogger {
    public Object log(java.lang.String p0, android.os.Bundle p1) {
        return null;
    }
}
