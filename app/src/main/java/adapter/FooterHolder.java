/*
 * Caches a row's value, title and subtitle text views, which stay null until the code creating the
 * holder assigns them.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FooterHolder extends RecyclerView.ViewHolder {

    public TextView valueView;

    public TextView titleView;

    public TextView subtitleView;

    public FooterHolder(View itemView) {
        super(itemView);
    }

}
