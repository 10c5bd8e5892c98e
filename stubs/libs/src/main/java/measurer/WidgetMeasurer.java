// Stand-in for ConstraintLayout's BasicMeasure.Measurer (internal, ConstraintLayout 2.x), under the name the code uses (measurer.WidgetMeasurer).
package measurer;

import measure.MeasureResult;
import widgets.LayoutWidget;

public interface WidgetMeasurer {
    void measure(LayoutWidget widget, MeasureResult measure);
}
