/*
 * Caches a row's detail, title and subtitle text views, which stay null until the code creating
 * the holder assigns them.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderHolder extends RecyclerView.ViewHolder {

    public TextView detailView;

    public TextView titleView;

    public TextView subtitleView;

    public HeaderHolder(View itemView) {
        super(itemView);
    }

}
