// Stand-in for an internal of AndroidX core / activity / loader internals, under the name app.viewsupport.ViewSupport the code uses.
package app.viewsupport;

import android.view.View;

public class ViewSupport {
    public static float getDepth(View view) {
        return view.getZ();
    }
}
