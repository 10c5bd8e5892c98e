// Stand-in for an internal of Facebook Android SDK internals, under the name crashshield.ActiveRequestRegistry the code uses.
package crashshield;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ActiveRequestRegistry {
    public static final Set disabled = Collections.synchronizedSet(new HashSet());

    public static void handle(Throwable error, Object source) {
        disabled.add(source);
    }
}
