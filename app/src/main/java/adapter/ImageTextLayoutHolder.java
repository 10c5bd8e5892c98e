package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import q0.b0_2;

/**
 * Fields start null; the adapter that creates this holder assigns them.
 */
public final class ImageTextLayoutHolder extends b0_2 {
    public LinearLayout container;
    public ImageView icon;
    public TextView title;

    public ImageTextLayoutHolder(View view) {
        super(view);
    }
}
