package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import q0.b0_2;

/**
 * Image and four text fields stay null until assigned.
 */
public final class ImageTextHolder extends b0_2 {
    public ImageView imageView;
    public TextView firstText;
    public TextView secondText;
    public TextView thirdText;
    public TextView fourthText;

    public ImageTextHolder(View itemView) {
        super(itemView);
    }
}
