package adapter;

import android.view.View;
import android.widget.TextView;

import q0.b0_2;

/**
 * The title, value and date views are assigned by RecordAdapter after construction.
 */
public final class LedgerRowViewHolder extends b0_2 {

    public LedgerRowViewHolder(View row) {
        super(row);
    }

    public TextView titleView, valueView, dateView;
}
