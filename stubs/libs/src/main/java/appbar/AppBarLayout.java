// Stand-in for Material's AppBarLayout as its inset listener sees it: the private last-insets field i, the status-bar foreground x and getTopInset() (the real class keeps them private).
package appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import insets.InsetsHolder;

public class AppBarLayout extends LinearLayout {
    public InsetsHolder i;
    public Drawable x;

    public AppBarLayout(Context context) {
        super(context);
    }

    public int getTopInset() {
        return 0;
    }
}
