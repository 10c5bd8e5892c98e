// Stand-in for appcompat's text helper (internal), under the name the code uses (textstyle.FontTextHelper).
package textstyle;

public class FontTextHelper {
    public boolean applyTypeface(android.graphics.Typeface typeface) {
        return false;
    }

    public void recalculate(boolean force) {
    }
}
