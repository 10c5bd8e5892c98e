/*
 * Holds a ledger row's title, value and date views, which stay null until the creating code
 * assigns them.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class LedgerRowViewHolder extends RecyclerView.ViewHolder {

    public LedgerRowViewHolder(View row) {
        super(row);
    }

    public TextView titleView, valueView, dateView;
}
