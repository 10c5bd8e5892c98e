// Stand-in for an internal of AndroidX core / activity / loader internals, under the name platform.SdkLevels the code uses.
package platform;

import android.os.Build;

public class SdkLevels {
    public static boolean isModern() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
