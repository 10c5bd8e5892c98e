/*
 * Plain RecyclerView holder that wraps an inflated row view and adds no fields.
 */
package app.checkout;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AppViewHolder extends RecyclerView.ViewHolder {
    public AppViewHolder(View view) {
        super(view);
    }
}
