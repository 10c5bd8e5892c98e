// Stand-in for a library internal (the set of classes whose use failed and is switched off), under the name registry.ActiveRequestRegistry the code uses.
package registry;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ActiveRequestRegistry {
    public static final Set<Class> failedClasses = Collections.synchronizedSet(new HashSet<Class>());

    public static void markFailed(Throwable error, Class type) {
        failedClasses.add(type);
    }
}
