/*
 * Holds a name label and a layout for one RecyclerView row; neither is set by the constructor, so
 * both start null.
 */
package app.payment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class NameViewHolder extends RecyclerView.ViewHolder {
    public TextView nameView;
    public LinearLayout itemLayout;
    public NameViewHolder(View view) {
        super(view);
    }
}
