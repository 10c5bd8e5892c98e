/*
 * Holds one RecyclerView row view and a public ConnectionManager field that stays null until a
 * caller assigns it.
 */
package adapter;

import android.view.View;

import util.ConnectionManager;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingHolder extends RecyclerView.ViewHolder {

    public ConnectionManager itemBinding;

    public BindingHolder(View itemView) {
        super(itemView);
    }

}
