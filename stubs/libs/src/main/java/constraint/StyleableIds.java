// Stand-in for an internal of AndroidX widget internals, under the name constraint.StyleableIds the code uses.
package constraint;

public class StyleableIds {
    public static Object STATE_ATTRS;
}
