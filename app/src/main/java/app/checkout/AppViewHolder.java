package app.checkout;

import android.view.View;

import recycler.RecyclerViewHolder;

/**
 * Plain holder for UPI-app rows. OptionsAdapter looks up the child views on every bind.
 */
public final class AppViewHolder extends RecyclerViewHolder {
    public AppViewHolder(View view) {
        super(view);
    }
}
