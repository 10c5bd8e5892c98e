package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import q0.b0_2;

/**
 * Fields start null; the code creating the holder must assign them before binding.
 */
public final class RadioItemHolder extends b0_2 {
    public LinearLayout container;
    public TextView titleText;
    public TextView priceText;
    public RadioButton radioButton;
    public ImageView imageView;

    public RadioItemHolder(View itemView) {
        super(itemView);
    }
}
