// Stand-in for androidx.core's Insets (internal use), under the name the code uses (graphics.InsetValues).
package graphics;

public class InsetValues {
    public static final InsetValues NONE = new InsetValues();
}
