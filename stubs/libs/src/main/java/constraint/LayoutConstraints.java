// Stand-in for an internal of AndroidX widget internals, under the name constraint.LayoutConstraints the code uses.
package constraint;

import androidx.constraintlayout.widget.ConstraintLayout;

public class LayoutConstraints {
    public void copyFrom(ConstraintLayout layout) {
    }
}
