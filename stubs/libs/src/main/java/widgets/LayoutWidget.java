// Stand-in for ConstraintLayout's ConstraintWidget as its measuring sees it (internal, ConstraintLayout 2.x), under the name the code uses (widgets.LayoutWidget).
package widgets;

public class LayoutWidget {
    public int[] dimensionBehaviors = new int[2];
    public int[] constraintModes = new int[2];
    public float dimensionRatio;
    public boolean hasBaseline;
    public int minWidth;
    public int minHeight;
    private int width;
    private int height;
    private int baseline;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = Math.max(width, minWidth);
    }

    public void setHeight(int height) {
        this.height = Math.max(height, minHeight);
    }

    public void setBaseline(int baseline) {
        this.baseline = baseline;
    }
}
