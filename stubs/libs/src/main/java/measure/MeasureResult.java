// Stand-in for ConstraintLayout's BasicMeasure.Measure (internal, ConstraintLayout 2.x), under the name the code uses (measure.MeasureResult).
package measure;

public class MeasureResult {
    public int horizontalBehavior;
    public int verticalBehavior;
    public int horizontalDimension;
    public int verticalDimension;
    public int measuredWidth;
    public int measuredHeight;
    public int measuredBaseline;
    public boolean measuredHasBaseline;
    public boolean remeasureNeeded;
    public boolean dispatchTouch;
}
