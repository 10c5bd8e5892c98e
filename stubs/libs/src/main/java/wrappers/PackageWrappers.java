// Stand-in for an internal of Google Play services, under the name wrappers.PackageWrappers the code uses.
package wrappers;

import android.content.Context;

public class PackageWrappers {
    public final Context context;

    public PackageWrappers(Context context) {
        this.context = context;
    }

    public static PackageWrappers wrap(Context context) {
        return new PackageWrappers(context);
    }
}
