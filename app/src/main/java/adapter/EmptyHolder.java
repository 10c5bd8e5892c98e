package adapter;

import android.view.View;
import android.widget.TextView;

import recycler.RecyclerViewHolder;

/**
 * Empty-state row views. All fields are null until the creating adapter assigns them.
 */
public final class EmptyHolder extends RecyclerViewHolder {

    public TextView titleView;

    public TextView subtitleView;

    public View actionButton;

    public EmptyHolder(View itemView) {
        super(itemView);
    }

}
