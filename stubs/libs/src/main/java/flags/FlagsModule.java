// Stand-in for an internal of Firebase core / components / IID / Messaging internals, under the name flags.FlagsModule the code uses.
package flags;

import android.os.RemoteException;
import wrapping.ContextWrapper;

public class FlagsModule {
    public void init(ContextWrapper context) throws RemoteException {
    }
}
