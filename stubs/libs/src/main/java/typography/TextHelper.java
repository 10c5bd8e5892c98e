// Stand-in for appcompat's text helper (internal), under the name the code uses (typography.TextHelper).
package typography;

public class TextHelper {
    public boolean updateTypeface(android.graphics.Typeface typeface) {
        return false;
    }

    public void recalculate(boolean force) {
    }
}
