// Stand-in for the Cashfree checkout UI's background tint helper, under the name the code uses (views.ViewTintHelper).
package views;

import android.content.res.ColorStateList;
import android.view.View;

public class ViewTintHelper {
    public static void setBackgroundTintList(View view, ColorStateList tint) {
        view.setBackgroundTintList(tint);
    }
}
