// Stand-in for appcompat's ViewUtils API 29 helper (internal), under the name the code uses (widget.FitWindowsApi29).
package widget;

public class FitWindowsApi29 {
    public static void computeFitSystemWindows(android.view.View view, android.graphics.Rect inoutInsets, android.graphics.Rect outLocalInsets) {
    }
}
