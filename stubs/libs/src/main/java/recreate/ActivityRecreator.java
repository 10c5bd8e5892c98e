// Stand-in for an internal of AndroidX core / activity / loader internals, under the name recreate.ActivityRecreator the code uses.
package recreate;

public class ActivityRecreator {
    public static Object performStopActivity2Params;
    public static Object performStopActivity3Params;
}
