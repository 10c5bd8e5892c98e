// Stand-in for an internal of Facebook Android SDK internals, under the name eventprocessing.EventProcessor the code uses.
package eventprocessing;

public class EventProcessor {
    public static Object process(int p0, java.lang.String p1, java.util.List p2) {
        return null;
    }
}
