// Stand-in for appcompat's ViewUtils reflection cache (internal), under the name the code uses (widget.FitWindowsHelper).
package widget;

public class FitWindowsHelper {
    public static boolean initialized;

    public static java.lang.reflect.Method computeMethod;
}
