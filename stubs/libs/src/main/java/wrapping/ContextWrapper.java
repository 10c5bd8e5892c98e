// Stand-in for an internal of AndroidX core / activity / loader internals, under the name wrapping.ContextWrapper the code uses.
package wrapping;

import android.content.Context;

public class ContextWrapper {
    public final Context context;

    public ContextWrapper(Context context) {
        this.context = context;
    }
}
