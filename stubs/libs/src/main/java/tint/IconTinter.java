// Stand-in for the Cashfree checkout UI's image tint helper, under the name the code uses (tint.IconTinter).
package tint;

import android.content.res.ColorStateList;
import android.widget.ImageView;

public class IconTinter {
    public static void tint(ImageView image, ColorStateList tint) {
        image.setImageTintList(tint);
    }
}
