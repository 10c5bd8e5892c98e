// Stand-in for an internal of Firebase core / components / IID / Messaging internals, under the name flags.FlagsModuleLoader the code uses.
package flags;

import android.os.IBinder;

public class FlagsModuleLoader {
    public static FlagsModule asInterface(IBinder binder) {
        return new FlagsModule();
    }
}
