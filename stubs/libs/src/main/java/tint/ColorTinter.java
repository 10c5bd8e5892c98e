// Stand-in for the Cashfree checkout UI's tint helper of check boxes and radio buttons, under the name the code uses (tint.ColorTinter).
package tint;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

public class ColorTinter {
    public static void setButtonTint(CompoundButton button, ColorStateList tint) {
        button.setButtonTintList(tint);
    }

    public static void setTint(CompoundButton button, ColorStateList tint) {
        button.setButtonTintList(tint);
    }

    public static void tint(CompoundButton button, ColorStateList tint) {
        button.setButtonTintList(tint);
    }
}
