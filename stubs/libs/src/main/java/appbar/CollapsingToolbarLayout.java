// Stand-in for Material's CollapsingToolbarLayout as its inset listener sees it: the last-insets field (package-private in the real class).
package appbar;

import android.content.Context;
import android.widget.FrameLayout;

import viewcompat.WindowInsetsWrapper;

public class CollapsingToolbarLayout extends FrameLayout {
    public WindowInsetsWrapper lastInsets;

    public CollapsingToolbarLayout(Context context) {
        super(context);
    }
}
