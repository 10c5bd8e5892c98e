package adapter;

import android.view.View;

import connection.ConnectionManager;

import recycler.RecyclerViewHolder;

/**
 * Row holder carrying a ConnectionManager. itemBinding is null until assigned after construction.
 */
public final class BindingHolder extends RecyclerViewHolder {

    public ConnectionManager itemBinding;

    public BindingHolder(View itemView) {
        super(itemView);
    }

}
