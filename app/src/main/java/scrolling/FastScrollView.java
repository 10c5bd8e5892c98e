/*
 * Concrete subclass whose anchor view the base class's scroll helper animates.
 */
package scrolling;

import android.view.View;

public final class FastScrollView extends FastScrollHelperBase {
    public View anchor;
    public View thumb;
}
