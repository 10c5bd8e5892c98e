// Stand-in for an internal of Facebook Android SDK internals, under the name app.safety.ActiveRequestRegistry the code uses.
package app.safety;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ActiveRequestRegistry {
    public static final Set entries = Collections.synchronizedSet(new HashSet());

    public static void report(Throwable error, Object source) {
        entries.add(source);
    }
}
