// Stand-in for an internal of AndroidX widget internals, under the name constraint.StyleableIds the code uses.
package constraint;

public class StyleableIds {
    public static final int[] STATE_ATTRS = {android.R.attr.id, android.R.attr.layout};
}
