// Stand-in for an internal of Google Play services, under the name modules.ModuleVersions the code uses.
package modules;

import android.content.Context;

public class ModuleVersions {
    public static int localVersion(Context context, String moduleId) {
        return 0;
    }
}
