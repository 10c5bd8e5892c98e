// Stand-in for an internal of AndroidX core / activity / loader internals, under the name viewsupport.InsetsWrapper the code uses.
package viewsupport;

import android.graphics.Insets;

public class InsetsWrapper {
    public Impl impl;

    public static class Impl {
        public Insets getInsets(int typeMask) {
            return Insets.NONE;
        }
    }
}
