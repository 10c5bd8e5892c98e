/*
 * Caches the ten views of an order row. MixedListAdapter fills them right after inflating the type
 * 2 layout, and its binder then sets text, colours, visibility and click listeners on them.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

public final class OrderDetailHolder extends RecyclerView.ViewHolder {

    public TextView deliveryView;

    public ImageView repayIcon;

    public ImageView trackIcon;

    public CardView cardView;

    public TextView dateView;

    public TextView titleView;

    public TextView totalView;

    public TextView paymentView;

    public TextView statusView;

    public TextView detailsView;

    public OrderDetailHolder(View itemView) {
        super(itemView);
    }

}
