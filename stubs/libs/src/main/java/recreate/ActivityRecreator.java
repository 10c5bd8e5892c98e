// Stand-in for an internal of AndroidX core / activity / loader internals, under the name recreate.ActivityRecreator the code uses.
package recreate;

import java.lang.reflect.Method;

public class ActivityRecreator {
    public static Method performStopActivity2Params;
    public static Method performStopActivity3Params;
}
