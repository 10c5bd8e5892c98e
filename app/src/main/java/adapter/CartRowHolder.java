/*
 * Holds the views of one cart row in a RecyclerView: a container layout, five text views and an
 * image, all public and reassignable by any caller.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fields stay null until the code creating the holder assigns them.
 */
public final class CartRowHolder extends RecyclerView.ViewHolder {
    public LinearLayout containerLayout;
    public TextView firstText;
    public TextView secondText;
    public TextView thirdText;
    public TextView fourthText;
    public TextView fifthText;
    public ImageView imageView;

    /**
     * Only hands itemView to RecyclerView.ViewHolder; unlike the product holders, no findViewById
     * runs here.
     */
    public CartRowHolder(View itemView) {
        super(itemView);
    }
}
