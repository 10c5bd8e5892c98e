// Stand-in for ConstraintLayout's ConstraintWidgetContainer (internal, ConstraintLayout 2.x), under the name the code uses (widgets.WidgetContainer): updateLayout is its layout().
package widgets;

public class WidgetContainer extends LayoutWidget {
    public void updateLayout() {
    }
}
