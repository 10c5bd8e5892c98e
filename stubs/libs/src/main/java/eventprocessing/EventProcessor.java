// Stand-in for an internal of Facebook Android SDK internals, under the name eventprocessing.EventProcessor the code uses.
package eventprocessing;

import java.util.List;

public class EventProcessor {
    public static void process(int kind, String name, List events) {
    }
}
