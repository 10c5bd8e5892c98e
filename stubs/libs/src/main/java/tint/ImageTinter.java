// Stand-in for the Cashfree checkout UI's image tint helper, under the name the code uses (tint.ImageTinter).
package tint;

import android.content.res.ColorStateList;
import android.widget.ImageView;

public class ImageTinter {
    public static void setTint(ImageView image, ColorStateList tint) {
        image.setImageTintList(tint);
    }
}
