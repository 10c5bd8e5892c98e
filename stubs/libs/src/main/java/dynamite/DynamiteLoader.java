// Stand-in for an internal of Google Play services, under the name dynamite.DynamiteLoader the code uses.
package dynamite;

import android.content.Context;
import android.os.IBinder;

public class DynamiteLoader {
    public static final Object preferRemote = new Object();

    public static DynamiteLoader load(Context context, Object strategy, String moduleId) throws DynamiteLoadException {
        throw new DynamiteLoadException("No acceptable module found: " + moduleId);
    }

    public IBinder instantiate() throws DynamiteLoadException {
        return null;
    }
}
