// Stand-in for the Cashfree checkout UI's background tint helper, under the name the code uses (viewsupport.ViewTinter).
package viewsupport;

import android.content.res.ColorStateList;
import android.view.View;

public class ViewTinter {
    public static void applyTint(View view, ColorStateList tint) {
        view.setBackgroundTintList(tint);
    }
}
