package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import q0.b0_2;

/**
 * Fields start null; the adapter that creates this holder assigns them.
 */
public final class ImageTextHolder2 extends b0_2 {
    public ImageView icon;
    public TextView title;

    public ImageTextHolder2(View view) {
        super(view);
    }
}
