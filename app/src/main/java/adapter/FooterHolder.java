package adapter;

import android.view.View;
import android.widget.TextView;

import recycler.RecyclerViewHolder;

/**
 * Footer row views. All fields are null until the creating adapter assigns them.
 */
public final class FooterHolder extends RecyclerViewHolder {

    public TextView valueView;

    public TextView titleView;

    public TextView subtitleView;

    public FooterHolder(View itemView) {
        super(itemView);
    }

}
