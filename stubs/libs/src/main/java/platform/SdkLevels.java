// Stand-in for an internal of AndroidX core / activity / loader internals, under the name platform.SdkLevels the code uses.
package platform;

public class SdkLevels {
    public static Object isModern() {
        return null;
    }
}
