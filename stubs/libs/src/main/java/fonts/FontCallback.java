// Stand-in for an internal of AndroidX AppCompat internals, under the name fonts.FontCallback the code uses.
package fonts;

public class FontCallback {
    public Object onFontRetrieved(android.graphics.Typeface p0) {
        return null;
    }
}
