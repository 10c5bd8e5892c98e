// Stand-in for an internal of AndroidX AppCompat internals, under the name fonts.FontCallback the code uses.
package fonts;

import android.graphics.Typeface;

public class FontCallback {
    public void onFontRetrieved(Typeface typeface) {
    }
}
