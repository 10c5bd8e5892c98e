package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Notification row views for MixedListAdapter type 0. Fields stay null until onCreateViewHolder
 * assigns them.
 */
public final class NotificationHolder extends RecyclerView.ViewHolder {

    public ImageView actionIcon;

    public ImageView imageView;

    public TextView titleView;

    public TextView messageView;

    public TextView dateView;

    public CardView cardView;

    public NotificationHolder(View itemView) {
        super(itemView);
    }

}
