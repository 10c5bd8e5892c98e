/*
 * Caches a row's title, message and divider views, which all stay null until a caller assigns
 * them.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyHolder extends RecyclerView.ViewHolder {

    public TextView titleView;

    public TextView messageView;

    public View divider;

    public EmptyHolder(View itemView) {
        super(itemView);
    }

}
