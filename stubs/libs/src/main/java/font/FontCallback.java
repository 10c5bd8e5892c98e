// Stand-in for androidx.core's font request callback (internal), under the name the code uses (font.FontCallback).
package font;

public interface FontCallback {
    default void onFontRetrieved(android.graphics.Typeface typeface) {
    }
}
