package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Followed-store row views for MixedListAdapter's default type. Fields stay null until
 * onCreateViewHolder assigns them.
 */
public final class StoreHolder extends RecyclerView.ViewHolder {

    public ImageView logoView;

    public TextView followView;

    public TextView nameView;

    public TextView locationView;

    public TextView followersView;

    public TextView productCountView;

    public LinearLayout detailLayout;

    public StoreHolder(View itemView) {
        super(itemView);
    }

}
