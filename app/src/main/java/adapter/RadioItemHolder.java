/*
 * Holder for a row with a container, title, price, radio button and image; the constructor sets
 * none of them, so they stay null until assigned.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RadioItemHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public TextView titleText;
    public TextView priceText;
    public RadioButton radioButton;
    public ImageView imageView;

    public RadioItemHolder(View itemView) {
        super(itemView);
    }
}
