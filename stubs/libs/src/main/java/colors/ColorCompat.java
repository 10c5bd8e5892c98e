// Stand-in for the Cashfree checkout UI's colour helper, under the name the code uses (colors.ColorCompat).
package colors;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class ColorCompat {
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
