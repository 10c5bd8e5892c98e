/*
 * Holds a transaction row's icon, label, amount, name and date views, all null until the inflating
 * adapter assigns them.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TransactionViewHolder extends RecyclerView.ViewHolder {
    public ImageView iconView;
    public TextView labelView;
    public TextView amountView;
    public TextView nameView;
    public TextView dateView;

    public TransactionViewHolder(View v) {
        super(v);
    }
}
