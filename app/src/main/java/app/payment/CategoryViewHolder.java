/*
 * A RecyclerView row holder exposing a name label and a row layout; the constructor only passes
 * the view up, leaving both fields null.
 */
package app.payment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public TextView nameView;
    public LinearLayout itemLayout;
    public CategoryViewHolder(View view) {
        super(view);
    }
}
