// Stand-in for an internal of AndroidX widget internals, under the name constraint.LayoutConstraints the code uses.
package constraint;

public class LayoutConstraints {
    public Object copyFrom(androidx.constraintlayout.widget.ConstraintLayout p0) {
        return null;
    }
}
