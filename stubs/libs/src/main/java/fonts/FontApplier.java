// Stand-in for androidx.core's font callback (internal), under the name the code uses (fonts.FontApplier).
package fonts;

public interface FontApplier {
    default void applyTypeface(android.graphics.Typeface typeface) {
    }
}
