// Stand-in for the Facebook SDK's CrashShieldHandler under its shrunk name (s2.a_2): the objects switched off after a crash.
package s2;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class a_2 {
    /** Objects whose code crashed and is skipped from then on. */
    public static Set a = Collections.newSetFromMap(new WeakHashMap());

    /** Records that obj crashed with t. */
    public static void a(Throwable t, Object obj) {
        a.add(obj);
    }
}
